package com.quanerex.android.personvalidation.camera.presentation;

import androidx.activity.OnBackPressedCallback;

/**
 * <p>
 * Handles back button press events using the OnBackPressedCallback API
 * </p>
 */
public final class BackPressHandler extends OnBackPressedCallback {

    /**
     * The activity that hosts the back press handler.
     */
    public final PVCameraActivity activity;

    public BackPressHandler(PVCameraActivity activity) {
        // Registered enabled, so every back press reaches handleBackPressed(true) until it is
        // disabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        int i = PVCameraActivity.DEFAULT_INDEX;
        activity.handleBackPressed(true);
    }
}
