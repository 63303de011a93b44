/*
 * Sends any click on its view to submitInput on the input activity it wraps, without looking at
 * the clicked view.
 */
package com.quanerex.android.login;

import android.view.View;

public class ActivityTapListener implements View.OnClickListener {

    public final AbstractInputActivity activity;

    public ActivityTapListener(final AbstractInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.submitInput();
    }
}
