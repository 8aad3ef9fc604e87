package com.SolviDex;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;

/**
 * Global app values. Strings start as "", arrays as null and flags as false, so readers must treat
 * "" as not set.
 */
public class AppConfig {

	// 会话: 服务器会话令牌(conf.dat 的 tempkey), 空表示未登录
	public static String tempKey = "";

	// 本地文件: conf 目录、temp 目录、conf/conf.dat、temp/yangli.png
	public static String city = "";
	public static String province = "";
	/**
	 * sessionKey is passed as the first argument to PropertiesFileUtils.saveProperty by
	 * saveTempKey and by PrivacyPolicyActivity, so it must be set before either runs.
	 */
	public static String sessionKey = "";
	public static String plateNumber = "";

	// conf.dat 的 shouquan(同意隐私政策) 与 Jujue(拒绝权限时为 yes)
	public static String deviceId = "";
	public static String appVersion = "";

	// 已开始检查更新
	public static boolean isReady = false;

	// 配置(8000): 支付开关、各列表、微信 AppID、各网址与提示、会员产品
	public static String pendingUrl = "";
	public static String[] itemNames = null;
	public static String[] itemValues = null;
	public static String[] optionNames = null;
	public static String[] hintTexts = null;
	public static String[] unitNames = null;
	public static String[] emptyMessages = null;
	public static String token = "";
	public static String lastResponse = "";
	public static String lastError = "";
	public static String REGISTER_URL = "";
	public static String PRIVACY_POLICY_URL = "";
	public static String AUTHORIZATION_URL = "";
	public static String RECHARGE_AGREEMENT_URL = "";
	public static String lastQuery = "";
	public static String phoneNumber = "";
	public static String idCardNumber = "";
	public static String agreementUrl = "";
	public static String currentPlate = "";

	// 用户: 编码后的用户 id; 已转去登录; 已弹出优惠券提示; 已弹出答题提示
	public static String realName = "";
	public static boolean isLoggedIn = false;
	public static boolean isDebugMode = false;
	public static boolean isVerified = false;

	// 选中的优惠券 id; 最近一次订单列表的回复
	public static String userPhone = "";
	public static String vehicleVin = "";

	/**
	 * 设置会话令牌并保存到 conf.dat; 返回保存结果.
	 */
	public static boolean saveTempKey(String key) {
		// The in-memory key is set before saving, so tempKey holds the new key even when the save
		// returns false.
		tempKey = key;
		// The caller decides what a failed save means. This method does not roll back tempKey.
		return PropertiesFileUtils.saveProperty(sessionKey, "tempkey", key);
	}
}
