/*
 * Handles a dialog button click by running the action held as the pair's second element, or by
 * dismissing the dialog when that element is null. classId decides how the element is cast: 0
 * treats it as a Function0, and any other value treats it as a DialogActionListener that receives
 * the dialog.
 */
package com.quanerex.android.da_management.commons.ui.dialog;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;
import com.quanerex.android.singleplayer.billpayments.dialog.DialogActionListener;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int classId;
    public final AndesModal2 dialog;
    public final Pair pair;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Function0 component2 = (Function0) this.pair.component2();
                if (component2 != null) {
                    component2.invoke();
                } else {
                    // Without an action, the click still closes the modal.
                    this.dialog.dismiss();
                }
                return;
            default:
                // On this branch the pair's second element must be a DialogActionListener or null;
                // any other type makes the cast throw ClassCastException.
                DialogActionListener component22 = (DialogActionListener) this.pair.component2();
                if (component22 != null) {
                    component22.onAction(this.dialog);
                } else {
                    this.dialog.dismiss();
                }
                return;
        }
    }

    public DialogButtonClickListener(Pair pair, AndesModal2 andesModal2, int i) {
        this.classId = i;
        this.pair = pair;
        this.dialog = andesModal2;
    }
}
