/*
 * Forwards a button click to a BaseFeedbackScreen as a dispatched action. Kind 0 sends
 * PrimaryButtonAction, and any other kind, such as 1 or -1, sends SecondaryButtonAction.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

import android.view.View;

public final class CongratsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFeedbackScreen screen;

    /**
     * Kind is fixed at construction, so each listener dispatches the same action on every click.
     */
    public CongratsClickListener(BaseFeedbackScreen baseFeedbackScreen, int i) {
        this.kind = i;
        this.screen = baseFeedbackScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFeedbackScreen baseFeedbackScreen = this.screen;
                int i = BaseFeedbackScreen.DEFAULT_INDEX;
                baseFeedbackScreen.dispatchEvent(PrimaryButtonAction.INSTANCE);
                return;
            default:
                BaseFeedbackScreen baseFeedbackScreen2 = this.screen;
                int i2 = BaseFeedbackScreen.DEFAULT_INDEX;
                baseFeedbackScreen2.dispatchEvent(SecondaryButtonAction.INSTANCE);
                return;
        }
    }
}
