/*
 * Handles taps on the two buttons of the fingerprint invitation screen, choosing the behavior by
 * the type given at construction. Type 0 opens the settings screen for result under request code
 * 1001, which is the code FingerprintInvitationBlocker.handleActivityResult waits for, and then
 * logs a configure event. Any other type hands off to the presenter's decline.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.content.Intent;
import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public final class FingerprintActivityClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SecurityBlockerSuggestEnrollFingerprintActivity activity;

    public FingerprintActivityClickListener(SecurityBlockerSuggestEnrollFingerprintActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onEnrollmentSuccess wires 0 to the action button and 1 to the fallback button; only 0 is
        // matched here, so any nonzero value declines.
        switch (type) {
            case 0:
                FingerprintInvitationBlocker fingerprintInvitationBlocker = activity.presenter;
                Intent securitySettingsIntent = fingerprintInvitationBlocker.presenter.resolveSettingsIntent();
                // If no settings intent resolves, nothing is launched, but the configure event
                // below is still sent.
                if (securitySettingsIntent != null) {
                    fingerprintInvitationBlocker.activity.startActivityForResult(securitySettingsIntent, 1001, null);
                }
                FingerprintInvitationBlocker fingerprintInvitationBlocker2 = activity.presenter;
                String phase = fingerprintInvitationBlocker2.phase.toString();
                ScreenLockTracker.TrackContext context = new ScreenLockTracker.TrackContext(fingerprintInvitationBlocker2.provider);
                context.builder = MeliDataTracker.trackEvent("/screenlock/biometric_invitation/configure");
                context.withEnrollmentStatus();
                context.withOsStatus();
                context.builder.withData("phase", phase);
                context.builder.send();
                return;
            default:
                // decline is virtual, so a RetryFingerprintInvitationBlocker presenter runs its
                // own version, which also opens the recommendations.
                activity.presenter.decline();
                return;
        }
    }
}
