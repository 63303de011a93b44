/*
 * Handles clicks on the no-security screen by action code. Code 0 tracks a help event and shows
 * the why modal, 1 finishes with result 0, 2 calls the activity's onDismiss, and any other code
 * starts reauth.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.view.View;

import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.native_reauth.domain.OperationInformation;
import com.quanerex.android.security.security_ui.StringResourceIds;

public final class NoSecurityClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityBlockerNoSecurityActivity activity;

    public NoSecurityClickListener(SecurityBlockerNoSecurityActivity securityBlockerNoSecurityActivity, int action) {
        this.action = action;
        this.activity = securityBlockerNoSecurityActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.presenter.trackBlockerEvent("help");
                this.activity.showErrorModal(StringResourceIds.security_ui_onboarding_without_why_title, StringResourceIds.security_ui_flow_enrollment_without_description_dialog);
                return;
            case 1:
                this.activity.finishWithResult(0);
                return;
            case 2:
                this.activity.onDismiss();
                return;
            default:
                // The static flag is set before launching; AutoenrollPresenter reads it to decide
                // whether to track the pre-onboarding skip.
                SecurityBlockerActivity.reauthShieldShown = true;
                NoSecurityBlocker blocker = this.activity.presenter;
                OperationInformation.Builder builder = new OperationInformation.Builder("no_biometric_on_basic_disabled");
                ReauthLauncher reauth = blocker.reauth;
                OperationInformation information = builder.information;
                // Reauth starts from the presenter's activity with the
                // no_biometric_on_basic_disabled operation and request code 463, so the result
                // comes back to that activity.
                reauth.startReauthFromActivity(blocker.activity, information, 463);
                return;
        }
    }
}
