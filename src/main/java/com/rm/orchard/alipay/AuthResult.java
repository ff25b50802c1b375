/*
 * Reads the status and, from the ampersand-separated result string, the result_code and auth_code
 * values. A null map leaves every field null, and an empty result leaves only the status set.
 */
package com.rm.orchard.alipay;

import android.text.TextUtils;

import java.util.Map;

// The result map of an Alipay auth; its "result" is a list of key=value pairs joined with '&'.
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) return;
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            // With removeBrackets, one pair of surrounding double quotes is stripped, so
            // auth_code="x1" gives x1. The length check stops a value made of a single quote
            // character from being cut with an invalid substring range.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            if (pair.startsWith("result_code=")) resultCode = value;
            else if (pair.startsWith("auth_code=")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
