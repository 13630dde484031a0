// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), the billing stand-in: no payment
// service is reached and every payment answers unpaid. The answer has the keys the app's PayResult reads:
// resultStatus "4000" (neither "9000", paid, nor "8000", being confirmed), an empty result and a memo.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Runs on the caller's worker thread, as the real payment would; answers unpaid for any order. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
