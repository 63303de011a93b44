/*
 * Serves two click actions on the face validation screen, chosen by the int given at construction.
 * Action 0 starts the challenge through the view model; any other value goes through the
 * activity's back dispatcher.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation;

import android.view.View;

public final class FaceValidationClickListener implements View.OnClickListener {
    public final int action;

    public final FaceValidationActivity activity;

    public FaceValidationClickListener(final FaceValidationActivity activity, final int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final FaceValidationActivity faceValidationActivity;
        // Any value other than 0 takes the default branch; for example, action 1 behaves as back.
        switch (this.action) {
            default:
                faceValidationActivity = this.activity;
                int defaultInt = FaceValidationActivity.DEFAULT_INT;
                // Going through the dispatcher, rather than calling finish directly, lets any
                // registered OnBackPressedCallback handle the press.
                faceValidationActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 0:
                faceValidationActivity = this.activity;
                int defaultInt2 = FaceValidationActivity.DEFAULT_INT;
                // Passes the operation id first and then the challenge id, read from the activity
                // at click time; no null substitution is done here.
                faceValidationActivity.getViewModel().initChallenge(faceValidationActivity.operationId, faceValidationActivity.challengeId);
                return;
        }
    }
}
