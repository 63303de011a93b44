/*
 * After the advance hint dialog closes, restores the blurred rectangle drawable as the advance
 * layout's background, replacing the null background set when the dialog appeared.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.DrawableResources;

/* package */ class BlurDismissListener implements DialogInterface.OnDismissListener {

    private final AdvanceDialogLayoutListener owner;

    BlurDismissListener(final AdvanceDialogLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // The drawable is loaded fresh from the owner's activity on every dismiss.
        final Drawable background = ContextCompat.getDrawable(owner.activity,
                DrawableResources.mp_withdrawbank_withdraw_bank_withdraw_bank_blurred_rectangle);

        owner.activity.advanceLayout.setBackground(background);
    }
}
