/*
 * Watches the CVV field. Before each change, it posts a runnable to the scroll view. On each
 * change, it enables the continue button only while the text length is within the presenter's
 * inclusive min–max range, for example 3 or 4 characters by default.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class CvvInputTextWatcher implements TextWatcher {

    public final CvvInputActivity activity;

    public CvvInputTextWatcher(CvvInputActivity cvvInputActivity) {
        this.activity = cvvInputActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CvvInputActivity cvvInputActivity = this.activity;
        cvvInputActivity.scrollView.post(new SwitchActionRunnable(cvvInputActivity, 0));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CvvInputPresenter cvvInputPresenter = this.activity.getPresenter();
        // Empty text, or any length outside the range, disables the button.
        if (charSequence.length() < cvvInputPresenter.minCvvLength || charSequence.length() > cvvInputPresenter.maxCvvLength) {
            ((CvvInputActivity) ((CvvInputView) cvvInputPresenter.getView())).continueButton.setEnabled(false);
        } else {
            ((CvvInputActivity) ((CvvInputView) cvvInputPresenter.getView())).continueButton.setEnabled(true);
        }
    }
}
