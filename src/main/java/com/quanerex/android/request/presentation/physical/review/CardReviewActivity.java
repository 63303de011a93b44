/*
 * A Flox screen that supplies the path "request/review" and the flow id "cards_request_review" to
 * BaseFloxActivity.
 */
package com.quanerex.android.request.presentation.physical.review;

import com.quanerex.android.commons.flox.BaseFloxActivity;

public final class CardReviewActivity extends BaseFloxActivity {

    @Override
    public String getPath() {
        return "request/review";
    }

    @Override
    public String getFlowId() {
        return "cards_request_review";
    }
}
