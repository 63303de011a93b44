/*
 * Once the advance layout has been laid out, this listener shows a highlight hint dialog anchored
 * to it. The dialog's title, text and button label come from the step's money advance content.
 * Showing the dialog sends a tracking event. Dismissing it puts a blurred background back on the
 * layout, which this callback clears.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.app.Dialog;
import android.view.View;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.DimenResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HighlightHintDialog;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountStep;

/* package */ class AdvanceDialogLayoutListener implements View.OnLayoutChangeListener {
    final AmountWithdrawActivity activity;
    private final AmountStep info;

    AdvanceDialogLayoutListener(final AmountWithdrawActivity activity, final AmountStep info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
                               final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // All three strings go through getMoneyAdvance().getContent(), so a null anywhere in that
        // chain throws inside the layout callback.
        final String title = info.getMoneyAdvance().getContent().getTitle();
        final String content = info.getMoneyAdvance().getContent().getText();
        final String buttonTitle = info.getMoneyAdvance().getContent().getLink().getLabel();

        final int padding = activity.getResources().getDimensionPixelSize(DimenResources.mp_withdrawbank_withdraw_bank_advance_radius);

        final HighlightHintDialog.HighlightHintParams params = new HighlightHintDialog.HighlightHintParams(activity);
        params.titleText = title;
        params.contentText = content;
        params.labelText = buttonTitle;
        params.anchorView = activity.advanceLayout;
        // The advance radius dimension, in pixels, is passed as the dialog's position argument.
        params.position = padding;

        // The params object only gathers values, which are handed to the dialog constructor one by
        // one.
        final Dialog dialog = new HighlightHintDialog(params.context, params.anchorView, params.position,
                params.titleText, params.contentText, params.labelText);

        dialog.setOnShowListener(new MoneyAdvanceShowListener(this));
        dialog.setOnDismissListener(new BlurDismissListener(this));
        dialog.show();

        // the listener only needs to run once, after the advance layout is measured
        activity.advanceLayout.setBackground(null);
        activity.advanceLayout.removeOnLayoutChangeListener(this);
    }
}
