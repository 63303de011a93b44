/*
 * Handles the system back press on the face validation screen. It tracks a Back event carrying the
 * challenge and operation ids through the activity's view model, then finishes the activity.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation;

import androidx.activity.OnBackPressedCallback;

import com.mercadopago.android.px.tracking.internal.events.FaceValidationEvent;

public final class FaceValidationBackCallback extends OnBackPressedCallback {
    public final FaceValidationActivity activity;

    public FaceValidationBackCallback(FaceValidationActivity faceValidationActivity) {
        // Enabled from creation, so it intercepts back presses as soon as it is registered with a
        // dispatcher.
        super(true);
        this.activity = faceValidationActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int defaultInt = FaceValidationActivity.DEFAULT_INT;
        FaceValidationActivity faceValidationActivity = this.activity;
        final String challengeId = faceValidationActivity.challengeId;
        final String operationId = faceValidationActivity.operationId;
        // Null ids are sent as empty strings, so the event always receives non-null values.
        faceValidationActivity.getViewModel().trackEvent(new FaceValidationEvent.Back(challengeId == null ? "" : challengeId, operationId == null ? "" : operationId));
        // Tracking runs before finish(), so the event is raised while the activity and its view
        // model are still live.
        faceValidationActivity.finish();
    }
}
