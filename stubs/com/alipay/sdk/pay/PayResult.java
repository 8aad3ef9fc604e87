/*
 * Stand-in for the PayResult helper of Alipay's integration demo (not part of the served SDK
 * com.alipay.sdk:alipaysdk-android): reads the map that PayTask.payV2 returns.
 */
package com.alipay.sdk.pay;

import java.util.Map;

public class PayResult {
	private final String resultStatus;
	private final String result;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = value(rawResult, "resultStatus");
		result = value(rawResult, "result");
	}

	static String value(Map<String, String> map, String key) {
		String v = map == null ? null : map.get(key);
		return v == null ? "" : v;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
