/*
 * Handles the system back press on the documentation start activity by sending a tracking action
 * marked as native, built from the attributes of the view model's tracker, and then passing the
 * activity to L4.a.
 */
package com.quanerex.android.personvalidation.documentation.presentation;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.mlkit_vision_face.L4;
import com.google.android.gms.internal.mlkit_vision_face.N4;
import com.quanerex.android.personvalidation.documentation.infrastructure.tracker.ModelDownloadTracker;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StartBackPressedCallback extends OnBackPressedCallback {
    public final PVDocumentationStartActivity activity;

    public StartBackPressedCallback(PVDocumentationStartActivity activity) {
        // Passing true creates the callback already enabled, so it intercepts back presses as soon
        // as it is added.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ModelDownloadTracker tracker$personvalidation_mercadopagoRelease = this.activity.getViewModel().getTracker$personvalidation_mercadopagoRelease();
        // Throws NullPointerException before any event is sent if the view model has no tracker.
        Objects.requireNonNull(tracker$personvalidation_mercadopagoRelease);
        Map extra = MapsKt.mapOf(TuplesKt.to("is_native", Boolean.TRUE));
        // Merges the tracker's attributes with the extra ones for this event
        LinkedHashMap attributes = N4.a(tracker$personvalidation_mercadopagoRelease.attributes, extra);
        Objects.requireNonNull(tracker$personvalidation_mercadopagoRelease.tracker);
        // The event goes through the static PVTracking.sendAction with a fixed path; the tracker
        // object only supplies attributes and must be non-null.
        PVTracking.sendAction("/person_validation/documentation_start/on_back_pressed", attributes);
        L4.a(this.activity);
    }
}
