/*
 * Handles clicks on the auto-enrollment screen, choosing behaviour from an action code fixed at
 * construction and acting through the activity and its presenter. Code 0 continues the flow. Code
 * 1 tracks a help event and opens an explanatory modal. Code 2 passes null and true to
 * setEnrollmentFlags, sends the ok event with the presenter's blocker data, then finishes the
 * flow. Any other code finishes the activity with result 0.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public final class AutoenrollClickListener implements View.OnClickListener {
    /**
     * AutoenrollPresenter binds 0 to the primary button, 1 to the why button, 2 to the understood
     * button and 3 to cancel, so cancel lands in the default branch.
     */
    public final int action;
    public final SecurityBlockerAutoenrollActivity activity;

    public AutoenrollClickListener(SecurityBlockerAutoenrollActivity securityBlockerAutoenrollActivity, int action) {
        this.action = action;
        this.activity = securityBlockerAutoenrollActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.presenter.onContinueClicked();
                return;
            case 1:
                this.activity.presenter.trackBlockerEvent("help");
                this.activity.showErrorModal(StringResourceIds.security_ui_flow_enrollment_with_why_title, StringResourceIds.security_ui_flow_enrollment_with_description_dialog);
                return;
            case 2:
                Boolean valueOf = Boolean.valueOf(true);
                this.activity.presenter.provider.setEnrollmentFlags(null, valueOf);
                SecurityBlockerFlow flow = this.activity.presenter;
                TrackBuilder builder = MeliDataTracker.d("/screenlock/security_blocker/ok");
                ScreenLockTracker.withBlockerData(builder, flow.provider, flow.origin, flow.sourceFlow, flow.trackingFlag, flow.entryPoint).send();
                this.activity.presenter.finishFlow();
                return;
            default:
                this.activity.finishWithResult(0);
                return;
        }
    }
}
