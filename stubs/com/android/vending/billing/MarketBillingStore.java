// Stand-in for Google Play's billing service: a store that answers unpaid. A purchase comes back
// RESULT_USER_CANCELED, a confirmation RESULT_ERROR, since nothing was bought.
package com.android.vending.billing;

import android.os.Bundle;

public class MarketBillingStore extends IMarketBillingService.Stub {
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ERROR = 6;

    @Override
    public Bundle sendBillingRequest(Bundle request) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", answer(request.getString("BILLING_REQUEST")));
        return answer;
    }

    /**
     * Fixed by request type; Google Play answers from the user's actual purchase.
     */
    protected int answer(String billingRequest) {
        return "REQUEST_PURCHASE".equals(billingRequest) ? RESULT_USER_CANCELED : RESULT_ERROR;
    }
}
