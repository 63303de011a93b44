/*
 * Handles clicks on the congrats screen by action code. Code 0 asks the presenter to continue the
 * flow; every other code finishes the activity with result -1 without going through the presenter.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.view.View;

public final class CongratsClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityBlockerCongratsActivity activity;

    public CongratsClickListener(SecurityBlockerCongratsActivity securityBlockerCongratsActivity, int action) {
        this.action = action;
        this.activity = securityBlockerCongratsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.presenter.onContinueClicked();
                return;
            default:
                this.activity.finishWithResult(-1);
                return;
        }
    }
}
