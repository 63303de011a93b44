/*
 * Click listener that forwards every click to a wrapped listener, passing the RadioButtonFieldView
 * instead of the view that was actually clicked.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

import android.view.View;

public final class ContainerClickDelegate implements View.OnClickListener {
    /**
     * Selects a branch in onClick. The three branches, including the default for unknown values,
     * forward in the same way.
     */
    public final int which;
    public final View.OnClickListener listener;
    public final RadioButtonFieldView fieldView;

    public ContainerClickDelegate(View.OnClickListener onClickListener, RadioButtonFieldView radioButtonFieldView, int i) {
        this.which = i;
        this.listener = onClickListener;
        this.fieldView = radioButtonFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        RadioButtonFieldView radioButtonFieldView = this.fieldView;
        // Whatever the value of which, the result is one call to listener with fieldView. A null
        // listener throws NullPointerException here.
        switch (this.which) {
            case 0: {
                int defaultValue = RadioButtonFieldView.DEFAULT_VALUE;
                onClickListener.onClick(radioButtonFieldView);
                return;
            }
            case 1: {
                int defaultValue = RadioButtonFieldView.DEFAULT_VALUE;
                onClickListener.onClick(radioButtonFieldView);
                return;
            }
            default: {
                int defaultValue = RadioButtonFieldView.DEFAULT_VALUE;
                onClickListener.onClick(radioButtonFieldView);
                return;
            }
        }
    }
}
