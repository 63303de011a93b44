/*
 * Closes the bank selection dialog only when an animation ends, so that animation plays out on
 * screen before the dialog goes away; start and repeat events do nothing.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.animation.Animation;

public class DismissAfterAnimationListener implements Animation.AnimationListener {

    public final AddBankAccountActivity activity;

    public DismissAfterAnimationListener(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.bankSelectionDialog.dismiss();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
