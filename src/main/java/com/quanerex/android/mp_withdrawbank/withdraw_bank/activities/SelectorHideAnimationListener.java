/*
 * When the selector's hide animation ends, swaps the selector for the form. The selector goes
 * GONE, formContainer becomes visible, the last child of inputContainer is selected and the
 * keyboard shown. With three inputs, index 2 is selected; an empty container passes -1 to
 * selectInput.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;
import android.view.animation.Animation;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalSelector;

public class SelectorHideAnimationListener implements Animation.AnimationListener {
    public final HorizontalSelector selector;
    public final AddBankAccountActivity activity;

    public SelectorHideAnimationListener(AddBankAccountActivity activity, HorizontalSelector selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        selector.setVisibility(View.GONE);
        activity.formContainer.setVisibility(View.VISIBLE);
        final int lastIndex = activity.inputContainer.getChildCount() - 1;
        activity.selectInput(lastIndex);
        activity.showKeyBoard(activity.getCurrentFocus());
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
