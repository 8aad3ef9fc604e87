/*
 * Stand-in for the OrderInfoUtil2_0 helper of Alipay's integration demo (not part of the served SDK
 * com.alipay.sdk:alipaysdk-android): builds the signed auth info string that AuthTask.authV2 takes.
 */
package com.alipay.sdk.pay;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoUtil2_0 {
	/** The parameters of an app sign-in (auth code) request for the partner pid and app appId. */
	public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
		Map<String, String> m = new LinkedHashMap<>();
		m.put("app_id", appId);
		m.put("pid", pid);
		m.put("apiname", "com.alipay.account.auth");
		m.put("methodname", "alipay.open.auth.sdk.code.get");
		m.put("app_name", "mc");
		m.put("biz_type", "openservice");
		m.put("product_id", "APP_FAST_LOGIN");
		m.put("scope", "kuaijie");
		m.put("target_id", targetId);
		m.put("auth_type", "AUTHACCOUNT");
		m.put("sign_type", rsa2 ? "RSA2" : "RSA");
		return m;
	}

	/** key=URL-encoded value, joined by "&". */
	public static String buildOrderParam(Map<String, String> map) {
		List<String> pairs = new ArrayList<>();
		for (Map.Entry<String, String> e : map.entrySet()) pairs.add(e.getKey() + "=" + encode(e.getValue()));
		return String.join("&", pairs);
	}

	/**
	 * "sign=" + the URL-encoded Base64 RSA signature (SHA256withRSA for RSA2, else SHA1withRSA) of the
	 * key-sorted key=value string, made with the PKCS#8 Base64 private key; an unusable key gives an
	 * empty signature, which Alipay then refuses.
	 */
	public static String getSign(Map<String, String> map, String privateKey, boolean rsa2) {
		List<String> keys = new ArrayList<>(map.keySet());
		Collections.sort(keys);
		List<String> pairs = new ArrayList<>();
		for (String k : keys) pairs.add(k + "=" + map.get(k));
		try {
			Signature s = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
			s.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
			s.update(String.join("&", pairs).getBytes("UTF-8"));
			return "sign=" + encode(Base64.encodeToString(s.sign(), Base64.NO_WRAP));
		} catch (Exception e) {
			return "sign=";
		}
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
