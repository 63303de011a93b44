/*
 * Handles taps on the OTA update error screen. Action 0 restarts the update through
 * MposOTAUpdateActivity.start when the activity's errorType is in statesWithRetry and
 * isBbposDevice() is false. Every other case runs the activity's back-pressed callback.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.view.View

class ErrorActivityClickListener(
    val activity: MposOTAUpdateErrorActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Retry the update when the error allows it, otherwise leave the screen
            0 ->
                if (activity.statesWithRetry.contains(activity.errorType) && !activity.isBbposDevice()) {
                    MposOTAUpdateActivity.start(activity, activity.device, true, activity.deviceName)
                } else {
                    activity.onBackPressedCallback.handleOnBackPressed()
                }
            else -> activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
