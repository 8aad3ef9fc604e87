/*
 * Stand-in for the AuthResult helper of Alipay's integration demo (not part of the served SDK
 * com.alipay.sdk:alipaysdk-android): reads the map that AuthTask.authV2 returns; its "result" is
 * "key=value&..." and holds result_code and auth_code.
 */
package com.alipay.sdk.pay;

import java.util.Map;

public class AuthResult {
	private final String resultStatus;
	private final String result;
	private String resultCode = "";
	private String authCode = "";

	/** removeBrackets: drop the quotes around each value of the result string. */
	public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		resultStatus = PayResult.value(rawResult, "resultStatus");
		result = PayResult.value(rawResult, "result");
		for (String pair : result.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0) continue;
			String v = pair.substring(eq + 1);
			if (removeBrackets && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
			if (pair.startsWith("result_code=")) resultCode = v;
			else if (pair.startsWith("auth_code=")) authCode = v;
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getResultCode() {
		return resultCode;
	}
}
