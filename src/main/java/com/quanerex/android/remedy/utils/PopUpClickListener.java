/*
 * Click listener for the two popup buttons: kind 0 runs the popup's primary action, and any other
 * kind runs the secondary one. In each case the fragment handles the action first, and then the
 * modal is dismissed.
 */
package com.quanerex.android.remedy.utils;

import android.view.View;

import com.quanerex.android.remedy.challenges.fragments.InputFormFragment;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.PopUp;

import j$.util.Objects;

/**
 * A listener for the popUp
 */

public final class PopUpClickListener implements View.OnClickListener {

    public final int kind;
    public final InputFormFragment fragment;
    public final PopUp popUp;
    public final com.quanerex.android.andesui.modal.common.b modal;

    public PopUpClickListener(
            InputFormFragment fragment,
            PopUp popUp,
            com.quanerex.android.andesui.modal.common.b modal,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.popUp = popUp;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                Action secondaryButton = this.popUp.getSecondaryButton();
                // A popup without the chosen button throws NullPointerException here, before any
                // action is handled or the modal is closed.
                Objects.requireNonNull(secondaryButton);
                this.fragment.handleAction(secondaryButton);
                this.modal.dismiss();
                break;
            }
            case 0: {
                Action primaryButton = this.popUp.getPrimaryButton();
                Objects.requireNonNull(primaryButton);
                this.fragment.handleAction(primaryButton);
                this.modal.dismiss();
                break;
            }
        }
    }
}
