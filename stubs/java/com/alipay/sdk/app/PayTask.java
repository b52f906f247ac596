package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (a billing service that is not rebuilt): no payment can be made
 * here, so every payment answers "6001", the user cancelled: unpaid.
 */
public class PayTask {
    private static final String UNPAID = "6001";
    private static final String MEMO = "用户取消";

    public PayTask(Activity activity) {
    }

    /** Call off the main thread; the result's "resultStatus" is "6001". */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID);
        result.put("result", "");
        result.put("memo", MEMO);
        return result;
    }
}
