/*
 * Click listener that closes the highlight hint dialog it was built with; the dialog attaches it
 * to its label text.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final HighlightHintDialog dialog;

    public DismissClickListener(HighlightHintDialog highlightHintDialog) {
        this.dialog = highlightHintDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
