/*
 * Zero-argument factory bound to one FeedbackScreen2. Mode 0 returns the view from
 * FeedbackScreen2.createHeaderView, and any other mode returns the view from createBodyView, each
 * built for that screen.
 */
package com.quanerex.android.andesui.feedback.screen;

import kotlin.jvm.functions.Function0;

public final class FeedbackScreenAction2 implements Function0 {
    public final int mode;
    public final FeedbackScreen2 screen;

    public FeedbackScreenAction2(FeedbackScreen2 feedbackScreen2, int mode) {
        this.mode = mode;
        this.screen = feedbackScreen2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return FeedbackScreen2.createHeaderView(this.screen);
            }
            default: {
                return FeedbackScreen2.createBodyView(this.screen);
            }
        }
    }
}
