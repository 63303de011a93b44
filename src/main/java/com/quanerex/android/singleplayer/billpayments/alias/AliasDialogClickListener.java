/*
 * Click handler for the two buttons of a modal shown by AliasActivity: it tells the AliasViewModel
 * which button was pressed and then dismisses the modal. Type 0 reports the primary button, and
 * every other value reports the secondary one.
 */
package com.quanerex.android.singleplayer.billpayments.alias;

import android.view.View;

public final class AliasDialogClickListener implements View.OnClickListener {

    public final int type;
    public final AliasActivity activity;
    public final com.quanerex.android.andesui.modal.common.b dialog;

    public AliasDialogClickListener(AliasActivity aliasActivity, com.quanerex.android.andesui.modal.common.b dialog, int i) {
        this.type = i;
        this.activity = aliasActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AliasActivity aliasActivity = this.activity;
                com.quanerex.android.andesui.modal.common.b modal = this.dialog;
                int i = AliasActivity.DEFAULT_INDEX;
                ((AliasViewModel) aliasActivity.viewModel).clickDialogPrimaryButton();
                // Dismissal comes after the view model call, so the model handles the click before
                // the dialog closes.
                modal.dismiss();
                return;
            default:
                AliasActivity aliasActivity2 = this.activity;
                com.quanerex.android.andesui.modal.common.b modal2 = this.dialog;
                int i2 = AliasActivity.DEFAULT_INDEX;
                ((AliasViewModel) aliasActivity2.viewModel).clickDialogSecondaryButton();
                modal2.dismiss();
                return;
        }
    }
}
