/*
 * Forwards a tap on the mixed-use question to the presenter. Action 0 calls
 * handleFallbackChoice(true), which can enable the screen lock and opens congrats. Any other
 * action passes false, which opens the survey.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.view.View;

public final class MixedUseAskClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityBlockerMixedUseAskActivity activity;

    public MixedUseAskClickListener(SecurityBlockerMixedUseAskActivity securityBlockerMixedUseAskActivity, int action) {
        this.action = action;
        this.activity = securityBlockerMixedUseAskActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.presenter.handleFallbackChoice(true);
                return;
            default:
                this.activity.presenter.handleFallbackChoice(false);
                return;
        }
    }
}
