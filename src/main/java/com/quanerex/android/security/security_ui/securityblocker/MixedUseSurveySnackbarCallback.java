/*
 * Callback for the survey's snackbar: its e() override finishes the survey activity with result
 * -1, and its f() override does nothing.
 */
package com.quanerex.android.security.security_ui.securityblocker;

public class MixedUseSurveySnackbarCallback extends com.quanerex.android.andesui.snackbar.callback.a {
    public final SecurityBlockerMixedUseSurveyActivity activity;

    @Override
    public final void f() {
    }

    public MixedUseSurveySnackbarCallback(SecurityBlockerMixedUseSurveyActivity securityBlockerMixedUseSurveyActivity) {
        this.activity = securityBlockerMixedUseSurveyActivity;
    }

    @Override
    public final void e() {
        this.activity.finishWithResult(-1);
    }
}
