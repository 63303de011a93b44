/*
 * Intercepts the back button on the liveness result screen, sends a back-pressed tracking action
 * built from the session's cached values plus an is_native flag, and then closes the activity.
 */
package com.quanerex.android.personvalidation.liveness.presentation;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.mlkit_vision_face.N4;
import com.quanerex.android.personvalidation.shared.domain.SessionStore;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

import java.util.LinkedHashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LivenessBackPressedCallback extends OnBackPressedCallback {
    public final PVLivenessResultActivity activity;

    public LivenessBackPressedCallback(PVLivenessResultActivity pVLivenessResultActivity) {
        // Passing true enables the callback from the start, so it handles back presses as soon as
        // it is registered.
        super(true);
        this.activity = pVLivenessResultActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        LinkedHashMap<String, Object> linkedHashMap = N4.a(SessionStore.cachedValues,
                MapsKt.mapOf(TuplesKt.to("is_native", true)));
        PVTracking.sendAction("/person_validation/liveness_result/on_back_pressed", linkedHashMap);
        this.activity.finish();
    }
}
