/*
 * Sends a click on a feedback screen control to one of the builder's four callbacks, chosen by the
 * id given at construction.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons;

import android.view.View;

public final class FeedbackActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeedbackScreenBuilder callbacks;

    public FeedbackActionClickListener(FeedbackScreenBuilder callbacks, int id) {
        this.actionId = id;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 closes, 1 runs the primary action and 2 runs the secondary action.
        switch (this.actionId) {
            case 0:
                callbacks.onCloseClick.invoke();
                break;
            case 1:
                callbacks.onPrimaryActionClick.invoke();
                break;
            case 2:
                callbacks.onSecondaryActionClick.invoke();
                break;
            // Any other id runs the tertiary callback, for example 3 or -1.
            default:
                callbacks.onTertiaryActionClick.invoke();
                break;
        }
    }
}
