/*
 * Adapts a BumpDialogAction to a dialog cancel listener: when the dialog is cancelled, onCancel
 * ignores the dialog argument and runs the stored action once.
 */
package com.quanerex.android.inappupdates.core.presentation.bumpflow;

import android.content.DialogInterface;

public final class BumpFlowCancelListener implements DialogInterface.OnCancelListener {
    public final BumpDialogAction callback;

    public BumpFlowCancelListener(BumpDialogAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Call the provided callback when the dialog is canceled
        this.callback.invoke();
    }
}
