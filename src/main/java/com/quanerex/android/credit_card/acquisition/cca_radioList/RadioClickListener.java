/*
 * Click listener that reports one of a RadioRowView's two radio buttons to a callback, choosing by
 * mode: 0 gives the Andes button, 1 the custom one, and any other value whichever the visibility
 * check picks.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RadioClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                int stable = RadioRowView.stable;
                this.callback.invoke(this.target.getAndesRadioButton());
                break;
            case 1:
                stable = RadioRowView.stable;
                this.callback.invoke(this.target.getCustomRadioButton());
                break;
            default:
                stable = RadioRowView.stable;
                // Reports the custom radio button while it is visible, otherwise the Andes one
                this.callback.invoke(this.target.getCustomRadioButton().getVisibility() == 0 ? this.target.getCustomRadioButton() : this.target.getAndesRadioButton());
        }

    }

    public RadioClickListener(Function1 callback, RadioRowView target, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    /**
     * The argument order is swapped; this form fixes mode at 2, so the reported button follows the
     * custom button's visibility at click time, not at construction.
     */
    public RadioClickListener(RadioRowView target, Function1 callback) {
        this(callback, target, 2);
    }

    public final int mode;
    public final Function1 callback;
    public final RadioRowView target;
}
