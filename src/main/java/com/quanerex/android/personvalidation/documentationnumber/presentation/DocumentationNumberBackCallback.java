/*
 * Handles the system back action for PVDocumentationNumberActivity: it reports to the activity's
 * tracker how long the screen was open, then passes the activity to L4.a.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.mlkit_vision_face.L4;
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.tracker.DocumentationNumberTracker;

public final class DocumentationNumberBackCallback extends OnBackPressedCallback {
    public final PVDocumentationNumberActivity activity;

    public DocumentationNumberBackCallback(PVDocumentationNumberActivity activity) {
        // Passing true makes the callback enabled from the moment it is registered.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        PVDocumentationNumberActivity activity = this.activity;
        DocumentationNumberTracker tracker = activity.tracker;
        // Elapsed time is now minus startTimeMillis: a start of 1000 and a press at 4500 reports
        // 3500.
        tracker.trackBackPressed(System.currentTimeMillis() - activity.startTimeMillis, true);
        L4.a(activity);
    }
}
