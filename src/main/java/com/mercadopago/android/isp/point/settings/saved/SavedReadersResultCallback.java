/*
 * Turns an activity result into a call on the saved readers settings screen: RESULT_OK goes to the
 * presenter's onActivityResultOk, and any other code, cancellation included, calls
 * requestBluetoothEnable on the activity.
 */
package com.mercadopago.android.isp.point.settings.saved;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SavedReadersResultCallback implements ActivityResultCallback {
    public final SavedReadersSettingsActivity activity;

    public SavedReadersResultCallback(final SavedReadersSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object output) {
        // The cast assumes output is an ActivityResult; any other type throws ClassCastException.
        final ActivityResult result = (ActivityResult) output;

        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.getPresenter().onActivityResultOk();
        } else {
            activity.requestBluetoothEnable();
        }
    }
}
