/*
 * Animates the dialog's layout as it appears, choosing by the activity's isSelectingBank flag:
 * showAnimation while a bank is being selected, hideAnimation otherwise. DialogDismissListener
 * clears that flag on every dismiss, so the flag must be set again before the next show if the
 * show animation is wanted.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.DialogInterface;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public class DialogShowAnimationListener implements DialogInterface.OnShowListener {

    public final Animation showAnimation;
    public final LinearLayout layout;
    public final Animation hideAnimation;
    public final AddBankAccountActivity activity;

    public DialogShowAnimationListener(AddBankAccountActivity activity, LinearLayout layout, Animation showAnimation, Animation hideAnimation) {
        this.activity = activity;
        this.layout = layout;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (activity.isSelectingBank) {
            layout.startAnimation(showAnimation);
        } else {
            layout.startAnimation(hideAnimation);
        }
    }
}
