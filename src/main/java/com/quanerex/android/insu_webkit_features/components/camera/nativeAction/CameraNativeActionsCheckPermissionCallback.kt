/*
 * Runs as a no-argument callback that subscribes the handler's subscriber to the
 * "insurance_data_notification" channel and then opens CustomCameraActivity with
 * "is_frame_processor" set to false, so the camera screen's result comes back through that
 * subscription.
 */
package com.quanerex.android.insu_webkit_features.components.camera.nativeAction

import android.content.Intent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.insu_webkit_features.components.camera.activities.CustomCameraActivity
import com.quanerex.android.insu_webkit_features.components.camera.nativeAction.handler.CameraActionHandler

internal class CameraNativeActionsCheckPermissionCallback(
    private val handler: CameraActionHandler
) : () -> Unit {

    override fun invoke() {
        // The subscription is made before the activity starts, so a notification published from
        // the camera screen is not missed.
        DataDispatcher
            .subscribe(
                handler.subscriber,
                "insurance_data_notification"
            )
        Intent(
            handler.context,
            CustomCameraActivity::class.java
        ).apply {
            putExtra(
                "is_frame_processor",
                false
            )
        }.also { intent ->
            handler.context.startActivity(intent)
        }
    }
}
