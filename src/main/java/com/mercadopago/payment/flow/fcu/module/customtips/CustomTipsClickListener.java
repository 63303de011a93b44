/*
 * Routes a modal button click to one of two static CustomTipsActivity handlers. It passes along
 * the activity, the modal object captured at construction, and the clicked view.
 */
package com.mercadopago.payment.flow.fcu.module.customtips;

import android.view.View;

/* Dispatches a modal button click to the activity handler selected by kind. */
public final class CustomTipsClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomTipsActivity activity;
    public final com.quanerex.android.andesui.modal.common.b modal;

    public CustomTipsClickListener(CustomTipsActivity activity, com.quanerex.android.andesui.modal.common.b modal, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onAddTipClicked. Every other value falls through to onCheckTipClicked, so
        // only two behaviours exist whatever number is passed.
        switch (this.kind) {
            case 0:
                CustomTipsActivity.onAddTipClicked(this.activity, this.modal, view);
                return;
            default:
                CustomTipsActivity.onCheckTipClicked(this.activity, this.modal, view);
                return;
        }
    }
}
