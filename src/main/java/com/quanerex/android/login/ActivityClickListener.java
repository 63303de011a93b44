/*
 * Forwards every click on the view it is attached to into the wrapped input activity's
 * submitInput, whichever view was clicked.
 */
package com.quanerex.android.login;

import android.view.View;

public class ActivityClickListener implements View.OnClickListener {

    public final AbstractInputActivity activity;

    public ActivityClickListener(final AbstractInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.submitInput();
    }
}
