/*
 * Wraps one of two calls on the confirm account view model as a Kotlin no-argument function, so it
 * can be passed around as a callback.
 */
package com.quanerex.android.activation.ui.confirmaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAccountInfoAction implements Function0 {
    // 0 loads the screen information, any other value creates the PIN for the linked card
    public final int action;
    public final ConfirmAccountActivity activity;

    public ConfirmAccountInfoAction(ConfirmAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Fetches the view model from the activity on every call instead of keeping it. It then either
     * requests the screen information or posts PIN creation with the activity's reauthId and
     * reauthToken as they are at that moment. It returns Unit.INSTANCE, Kotlin's value for no
     * result.
     */
    @Override
    public final Object invoke() {
        ConfirmAccountActivity confirmAccountActivity;
        int i;
        if (this.action == 0) {
            ConfirmAccountViewModel confirmAccountViewModel;
            confirmAccountActivity = this.activity;
            i = ConfirmAccountActivity.classInitMarker;
            confirmAccountViewModel = confirmAccountActivity.getViewModel();
            confirmAccountViewModel.getInformationForScreen();
        } else {
            confirmAccountActivity = this.activity;
            i = ConfirmAccountActivity.classInitMarker;
            confirmAccountActivity.getViewModel().postCreatePinForScreenLinkCard(confirmAccountActivity.reauthId, confirmAccountActivity.reauthToken);
        }
        return Unit.INSTANCE;
    }
}
