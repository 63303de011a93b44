/*
 * Waits for the first layout pass in which the input has a nonzero height. It then gives
 * inputContainer height 0 and weight 1, so the container takes a weighted share of its
 * LinearLayout parent's free space, and unregisters itself so this happens once.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput;

public class InputLayoutChangeListener implements View.OnLayoutChangeListener {

    public final HorizontalInput input;
    public final AddBankAccountActivity activity;

    public InputLayoutChangeListener(AddBankAccountActivity activity, HorizontalInput input) {
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (input.getHeight() != 0) {
            // The cast needs the parent of inputContainer to be a LinearLayout; any other layout
            // params type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.inputContainer.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1.0f;
            activity.inputContainer.setLayoutParams(layoutParams);
            input.removeOnLayoutChangeListener(this);
        }
    }
}
