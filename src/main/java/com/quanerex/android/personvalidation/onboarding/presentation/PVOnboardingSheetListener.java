/*
 * Turns bottom sheet state changes on the onboarding activity into tracking actions. Hiding the
 * sheet sends continue_vanilla and collapsing it sends close_vanilla, both with the tracker's
 * trackInfo unchanged. Expanding and dismissing send nothing.
 */
package com.quanerex.android.personvalidation.onboarding.presentation;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;
import com.quanerex.android.personvalidation.onboarding.infrastructure.tracker.OnboardingTracker;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

/* compiled from: PVOnboardingActivity.kt */
public final class PVOnboardingSheetListener implements AndesBottomSheetCallback {
    public final PVOnboardingActivity activity;

    public PVOnboardingSheetListener(PVOnboardingActivity pVOnboardingActivity) {
        this.activity = pVOnboardingActivity;
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onHide() {
        OnboardingTracker tracker = this.activity.tracker;
        // getClass acts as a null check on analytics before the static PVTracking call, which
        // itself does not use that object.
        tracker.analytics.getClass();
        PVTracking.sendAction("/person_validation/onboarding/continue_vanilla", tracker.trackInfo);
    }

    @Override
    public final void onCollapse() {
        // Reads the tracker again on each call, so it always uses the tracker the activity holds
        // at that moment.
        OnboardingTracker tracker = this.activity.tracker;
        tracker.analytics.getClass();
        PVTracking.sendAction("/person_validation/onboarding/close_vanilla", tracker.trackInfo);
    }

    @Override
    public final void onDismiss() {
    }
}
