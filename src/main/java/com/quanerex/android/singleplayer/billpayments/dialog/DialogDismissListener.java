/*
 * Click listener that dismisses its BaseDialog on any click. The 0 branch and the default branch
 * both call dismiss, so the $className value has no effect on the outcome.
 */
package com.quanerex.android.singleplayer.billpayments.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int $className;
    public final BaseDialog this$0;

    public DialogDismissListener(BaseDialog baseDialog, int i) {
        this.$className = i;
        this.this$0 = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the stored dialog is used.
        switch (this.$className) {
            case 0:
                BaseDialog baseDialog = this.this$0;
                int i = BaseDialog.DEFAULT_VALUE;
                baseDialog.dismiss();
                return;
            default:
                BaseDialog baseDialog2 = this.this$0;
                int i2 = BaseDialog.DEFAULT_VALUE;
                baseDialog2.dismiss();
                return;
        }
    }
}
