// Stand-in for the Alipay SDK's AuthTask, acting as Alipay's sign-in service: it grants every
// well-formed auth request at once. For authInfo with h = authInfo.hashCode() & 0xffffffffL it
// answers resultStatus "9000" and result "success=true&result_code=200&auth_code=code_<h in hex>
// &user_id=2088<h as 12 digits>", so a server can check the pair against the authInfo it issued.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Answers at once with no Alipay sign-in screen, and ignores isShowLoading.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        if (authInfo == null || authInfo.isEmpty()) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "empty auth info");
            return answer;
        }
        long h = authInfo.hashCode() & 0xffffffffL;
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=code_" + Long.toHexString(h)
                + "&user_id=2088" + String.format(Locale.ROOT, "%012d", h));
        answer.put("memo", "");
        return answer;
    }
}
