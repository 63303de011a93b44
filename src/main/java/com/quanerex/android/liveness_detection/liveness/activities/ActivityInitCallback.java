package com.quanerex.android.liveness_detection.liveness.activities;

import com.facetec.sdk.FaceTecSDK;

/**
 * Activity Facetec callback
 */
public final class ActivityInitCallback implements FaceTecSDK.InitializeCallback {

    /**
     * Variant selector; every variant forwards the status the same way.
     */
    public final int type;

    /**
     * Facetec status callback receiver.
     */
    public final AbstractLivenessActivity activity;

    /**
     * @param activity the receiver
     * @param type     variant selector
     */
    public ActivityInitCallback(AbstractLivenessActivity activity, int type) {
        // Stores the receiver and the variant; the variant does not change which method is called.
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(boolean isSuccess) {

        // Both branches pass the SDK's initialization result to the activity unchanged, so any
        // type value gives the same report.
        switch (type) {
            case 0:
                activity.reportFaceTecStatus(isSuccess);
                break;
            default:
                activity.reportFaceTecStatus(isSuccess);
                break;
        }
    }
}
