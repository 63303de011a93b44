/*
 * Bridges a callback to its activity: e() casts the held activity to CheckStepActivity and calls
 * its onBackPressed, while f() does nothing.
 */
package com.quanerex.android.remedies.activities;

public final class ActivityBackCallback extends com.quanerex.android.andesui.snackbar.callback.a {

    public final AbstractActivity<?, ?, ?, ?, ?> activity;

    public ActivityBackCallback(final AbstractActivity<?, ?, ?, ?, ?> activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void f() {
    }

    @Override
    public void e() {
        ((CheckStepActivity) activity).onBackPressed();
    }
}
