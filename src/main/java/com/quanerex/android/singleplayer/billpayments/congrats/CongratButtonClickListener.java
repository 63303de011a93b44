/*
 * Forwards a click to GenericCongratActivity.onButtonClicked with the Button given at
 * construction. For index 0 it first copies the button's remove-from-stack flag into the
 * activity's removeFromStack field.
 */
package com.quanerex.android.singleplayer.billpayments.congrats;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;

public final class CongratButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 differs, and every other value, negatives included,
     * just forwards the click.
     */
    public final int buttonIndex;
    public final GenericCongratActivity activity;
    public final Button button;

    public CongratButtonClickListener(GenericCongratActivity genericCongratActivity, Button button, int index) {
        this.buttonIndex = index;
        this.activity = genericCongratActivity;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = this.button;
        GenericCongratActivity activity = this.activity;
        switch (this.buttonIndex) {
            case 0:
                int i2 = GenericCongratActivity.INITIAL_STATE;
                // Assigned before onButtonClicked runs, so the flag is already in place when that
                // call starts.
                activity.removeFromStack = button.isRemoveFromStack();
                activity.onButtonClicked(button);
                return;
            case 1:
                int i3 = GenericCongratActivity.INITIAL_STATE;
                activity.onButtonClicked(button);
                return;
            case 2:
                int i4 = GenericCongratActivity.INITIAL_STATE;
                activity.onButtonClicked(button);
                return;
            default:
                int i5 = GenericCongratActivity.INITIAL_STATE;
                activity.onButtonClicked(button);
                return;
        }
    }
}
