/*
 * Wraps two LinkUpActivity actions as a Kotlin no-argument function so they can be handed out as
 * callbacks. A caseId of 0 asks the view model for the animation screen information, and any other
 * value starts the link-up.
 */
package com.quanerex.android.activation.ui.linkup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkUpActivityFunction0 implements Function0 {
    // Selects which activity action this instance runs.
    public final int caseId;
    public final LinkUpActivity activity;

    public LinkUpActivityFunction0(LinkUpActivity linkUpActivity, int i) {
        this.caseId = i;
        this.activity = linkUpActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkUpActivity linkUpActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = LinkUpActivity.DEFAULT_REQUEST_STATE;
                linkUpActivity.getViewModel().getInformationAnimationScreen();
                return Unit.INSTANCE;
            default:
                int i2 = LinkUpActivity.DEFAULT_REQUEST_STATE;
                // reauthResult is read when the function is invoked, not when it is built, so the
                // link-up uses whatever result the activity holds at that moment.
                linkUpActivity.getViewModel().linkUp(linkUpActivity.reauthResult);
                return Unit.INSTANCE;
        }
    }
}
