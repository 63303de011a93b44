package com.quanerex.android.in_app_report.core.presentation;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;

import org.jetbrains.annotations.NotNull;

/**
 * Click listener for a report dialog button: dismisses the dialog when the state asks for it
 * and then runs the action chosen by {@code actionType} (0 primary, 1 secondary, otherwise none).
 */
public final class ReportDialogButtonListener implements View.OnClickListener {

    /**
     * Keeps the state by reference, so later changes to its actions or dismiss flag apply on the
     * next click.
     */
    public ReportDialogButtonListener(
        @NotNull AndesModal2 modal,
        @NotNull ReportDialogState state,
        int actionType
    ) {
        this.actionType = actionType;
        this.dialog = modal;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Every branch dismisses before running its action; any other actionType value only
        // dismisses and never calls onCloseAction.
        switch (actionType) {
            case 0: {
                if (state.dismissOnAction) {
                    dialog.dismiss();
                }
                state.onPrimaryAction.invoke();
                return;
            }
            case 1: {
                if (state.dismissOnAction) {
                    dialog.dismiss();
                }
                state.onSecondaryAction.invoke();
                return;
            }
            default: {
                if (state.dismissOnAction) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public final int actionType;

    public final AndesModal2 dialog;

    public final ReportDialogState state;
}
