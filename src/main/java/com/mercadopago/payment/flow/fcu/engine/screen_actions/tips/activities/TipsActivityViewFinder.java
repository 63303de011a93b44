/*
 * Looks up one view of a TipsActivity on demand, with the integer type chosen at construction.
 * Type 0 gives the amount FeedbackView and any other value the container LinearLayout.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities;

import android.widget.LinearLayout;

import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

import kotlin.jvm.functions.Function0;

public final class TipsActivityViewFinder implements Function0 {
    // Selects which view of the activity is looked up
    public final int type;
    public final TipsActivity tipsActivity;

    public TipsActivityViewFinder(TipsActivity tipsActivity, int type) {
        this.type = type;
        this.tipsActivity = tipsActivity;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the lookup and yields null if the activity has no view with that id,
        // for example before its layout is set.
        switch (type) {
            case 0:
                return (FeedbackView) this.tipsActivity.findViewById(FcuViewIds.amountFeedbackView);
            default:
                return (LinearLayout) this.tipsActivity.findViewById(FcuViewIds.container);
        }
    }
}
