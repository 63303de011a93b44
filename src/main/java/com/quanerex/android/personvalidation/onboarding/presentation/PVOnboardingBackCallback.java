/*
 * Handles system back presses for the onboarding activity. Each press sends an on_back_pressed
 * action, built from the tracker's trackInfo plus an is_native flag set to true. The activity is
 * then passed to L4.a.
 */
package com.quanerex.android.personvalidation.onboarding.presentation;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.mlkit_vision_face.L4;
import com.google.android.gms.internal.mlkit_vision_face.N4;
import com.quanerex.android.personvalidation.onboarding.infrastructure.tracker.OnboardingTracker;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PVOnboardingBackCallback extends OnBackPressedCallback {
    public final PVOnboardingActivity activity;

    public PVOnboardingBackCallback(PVOnboardingActivity pVOnboardingActivity) {
        // Passing true enables the callback as soon as it is built, so it takes part in back
        // handling without any later setEnabled call.
        super(true);
        this.activity = pVOnboardingActivity;
    }

    /* Tracks the back press as a native one before handing the activity on. */
    @Override
    public final void handleOnBackPressed() {
        PVOnboardingActivity onboardingActivity = this.activity;
        OnboardingTracker tracker = onboardingActivity.tracker;
        // getClass throws a NullPointerException if the activity has no tracker, so a null tracker
        // fails here rather than inside the tracking call.
        tracker.getClass();
        Map extraInfo = MapsKt.mapOf(TuplesKt.to("is_native", Boolean.TRUE));
        // N4.a receives the tracker's stored trackInfo and the single-entry is_native map, and its
        // LinkedHashMap is what gets sent.
        LinkedHashMap trackData = N4.a(tracker.trackInfo, extraInfo);
        tracker.analytics.getClass();
        PVTracking.sendAction("/person_validation/onboarding/on_back_pressed", trackData);
        // Runs only after the action has been sent, so the event is recorded even if this call
        // ends or replaces the activity.
        L4.a(onboardingActivity);
    }
}
