/*
 * Central table of colour, text size and drawable resource constants that screens pass to their
 * controls. CouponListActivity takes its backgrounds, icons and text colours from here.
 */
package com.SolviDex;

import com.TalmeTor.R;

public class ThemeResources
{
	public static final String MORE_ICON_URL = "http:///img.example/jszimg_2021/gengduo.png";
	/**
	 * Passed in the colour argument of the title bar calls in CouponListActivity. Note that
	 * COLOR_WHITE below is 0xFFFFFFFF, which as a Java int is also -1, so the two cannot be told
	 * apart by value.
	 */
	public static final int COLOR_NONE = -1;
	/**
	 * Plain numbers passed as text sizes; CouponListActivity passes TEXT_SIZE_NORMAL as the size
	 * for the hint bar's group one.
	 */
	public static final int TEXT_SIZE_SMALL = 12;
	public static final int TEXT_SIZE_NORMAL = 14;
	/**
	 * Colours are packed ARGB ints. Here alpha is 0xFF (opaque), and red, green and blue are each
	 * 0x18. Every literal in this table that starts with 0xFF is negative as an int.
	 */
	public static final int COLOR_DARK_TEXT = 0xFF181818; 	// 深色字
	public static final int COLOR_WHITE = 0xFFFFFFFF;
	public static final int IMAGE_SERVICE = R.drawable.kefu; 	// 图_q客服
	public static final int IMAGE_VIP_ON = R.drawable.vip1;
	public static final int IMAGE_VIP_OFF = R.drawable.vip0;
	public static final int IMAGE_BS_KAP = R.drawable.bjt_bs_kap;
	public static final int IMAGE_V1 = R.drawable.v1;
	public static final int IMAGE_K1 = R.drawable.k1;
	public static final int IMAGE_K2 = R.drawable.k2;
	public static final int IMAGE_K3 = R.drawable.k3;
	public static final int IMAGE_K4 = R.drawable.k4;
	public static final int IMAGE_YOU = R.drawable.you;
	public static final int COLOR_RED_LIGHT = 0xFFF8F8F8; 	// 浅灰色
	public static final int IMAGE_BP1 = R.drawable.bp1;
	public static final int IMAGE_BP2 = R.drawable.bp2;
	public static final int IMAGE_TIP = R.drawable.tihsi; 	// 图_j提示
	public static final int IMAGE_INFO_YJ4 = R.drawable.bjt_xinxi_yj4;
	public static final int IMAGE_TIP_ICON = R.drawable.tishitu; 	// 图_t提示图
	/**
	 * Background of the top frame of a coupon card for any status other than "1". IMAGE_COUPON_12
	 * is used when the status is "1".
	 */
	public static final int IMAGE_COUPON_1 = R.drawable.bjt_yhq_1; 	// 图_y优惠券1
	public static final int IMAGE_COUPON_12 = R.drawable.bjt_yhq_12; 	// 图_y优惠券12
	/**
	 * The card icon uses IMAGE_EXPIRED for status "1" and IMAGE_EXPIRED_NORMAL otherwise.
	 */
	public static final int IMAGE_EXPIRED = R.drawable.quanguoqi; 	// 图_q券过期
	public static final int IMAGE_EXPIRED_NORMAL = R.drawable.quanguoqi_zhengchang; 	// 图_q券正常
	/**
	 * Background of a card's amountText; IMAGE_COUPON_BT1 replaces it when the status is "1".
	 */
	public static final int IMAGE_COUPON_BT = R.drawable.bjt_yhq_bt; 	// 图_y优惠券标题
	public static final int IMAGE_COUPON_BT1 = R.drawable.bjt_yhq_bt1; 	// 图_y优惠券标题1
	/**
	 * Opaque colour with red 0xFF, green 0x94 and blue 0x20.
	 */
	public static final int COLOR_ORANGE_RED = 0xFFFF9420; 	// 橙红色
	/**
	 * COLOR_GRAY_RED further down holds the same value, 0xFFECECEC, so either name gives the same
	 * colour.
	 */
	public static final int COLOR_RED_GRAY = 0xFFECECEC; 	// 浅灰色
	public static final int IMAGE_SHARE_TIP = R.drawable.fenxiangchuqutishi; 	// 分享出去提示
	/**
	 * Background of the coupon screen's title area; IMAGE_COUPON_DHK_1 is the background of its
	 * tip panel.
	 */
	public static final int IMAGE_BJT_ZHENGTI = R.drawable.bjt_zhengti; 	// 图_整体
	public static final int IMAGE_COUPON_DHK_1 = R.drawable.bjt_yhq_dhk_1;
	public static final int IMAGE_FENX50 = R.drawable.bjt_fenx50;
	public static final int IMAGE_TIP_RED_BG = R.drawable.bjt_tishihongsebeij;
	public static final int IMAGE_TRADE_SUCCESS = R.drawable.jiaoyichenggong; 	// 图_j交易成功
	public static final int IMAGE_TRADE_FAIL = R.drawable.jiaoyishibai; 	// 图_j交易失败
	public static final int IMAGE_TRADE_PENDING = R.drawable.jiaoyidaizhifu; 	// 图_j交易待支付
	public static final int IMAGE_TRADE_CLOSED = R.drawable.jiaoyiguanbi; 	// 图_j交易关闭
	public static final int IMAGE_WECHAT = R.drawable.wechat; 	// 图_w微信
	public static final int IMAGE_ALIPAY = R.drawable.alipay; 	// 图_a支付宝
	public static final int COLOR_GRAY_RED = 0xFFECECEC;
	public static final int IMAGE_ORDER_TRADE2 = R.drawable.bjt_dingdanjiaoyi2; 	// 图_d订单交易二
	public static final int IMAGE_VIP = R.drawable.vip;
	public static final int IMAGE_VO1 = R.drawable.vo1;
	public static final int IMAGE_BG = R.drawable.bjt_beijingtu; 	// 图_b背景图
	public static final int IMAGE_ROUND_BG = R.drawable.bjt_zhijiaobeijing; 	// 图_z直角背景
	public static final int IMAGE_ROUND_BG_WHITE = R.drawable.bjt_yuanjiaobeijingbaise; 	// 图_y圆角背景白色
	public static final int IMAGE_PAY_BG = R.drawable.bjt_lijipingjiabeijing; 	// 图_p评价背景
	public static final int IMAGE_PAY_TIP_BG = R.drawable.bjt_lijipingjiatishibeijing; 	// 图_p评价提示
	public static final int IMAGE_PINGJ = R.drawable.pingj; 	// 图_p评价
	public static final int IMAGE_LIAN_BUTTON = R.drawable.bjt_yanglianniu;
	public static final int IMAGE_KJT_JIAO = R.drawable.bjt_kjtjiao;
	public static final int IMAGE_JSZB1 = R.drawable.jszb1;
	public static final int IMAGE_JSZBJK1 = R.drawable.jszbjk1;
	public static final int IMAGE_PLATE_PREFIX = R.drawable.bjt_chepaiqianzhui; 	// 车牌前缀
	public static final int IMAGE_DROPDOWN = R.drawable.xiala; 	// 下拉
	/**
	 * Opaque colour with red 0x00, green 0x80 and blue 0xFF.
	 */
	public static final int COLOR_BLUE = 0xFF0080FF; 	// 蓝色
	public static final int IMAGE_INFO_YJ = R.drawable.bjt_xinxi_yj;
	public static final int IMAGE_LOGIN = R.drawable.bjt_denglu; 	// 登录图标
	public static final int IMAGE_DEFAULT = R.drawable.moren;
	public static final int IMAGE_R5121 = R.drawable.r5121;
	public static final int IMAGE_BJT = R.drawable.bjt;
	public static final int IMAGE_H1 = R.drawable.h1;

	/**
	 * Unlike the constants above, the fields from here down are not final. Any code can reassign
	 * them at runtime, and a caller reads the current value at the moment of the call. For
	 * example, the hint bar icon in CouponListActivity reads IMAGE_F1 each time onPageStart runs.
	 */
	public static int IMAGE_DHA1 = R.drawable.dha1;
	public static int IMAGE_DHB1 = R.drawable.dhb1;
	public static int IMAGE_DHA2 = R.drawable.dha2;
	public static int IMAGE_DHB2 = R.drawable.dhb2;
	public static int IMAGE_DHA3 = R.drawable.dha3;
	public static int IMAGE_DHB3 = R.drawable.dhb3;
	public static int IMAGE_W1 = R.drawable.w1;
	public static int IMAGE_W2 = R.drawable.w2;
	public static int IMAGE_F1 = R.drawable.f1;
	public static int IMAGE_R_B = R.drawable.r_b;
	public static int IMAGE_BJ1 = R.drawable.bj1;
	public static int IMAGE_BJ2 = R.drawable.bj2;
	public static int IMAGE_O1 = R.drawable.o1;
	public static int IMAGE_O2 = R.drawable.o2;
	public static int IMAGE_CZ3 = R.drawable.cz3;
	/**
	 * These start with the same drawables as the final IMAGE_ALIPAY and IMAGE_WECHAT, but unlike
	 * those they can be reassigned.
	 */
	public static int IMAGE_ALIPAY_ALT = R.drawable.alipay;
	public static int IMAGE_WECHAT_ALT = R.drawable.wechat;
}
