/*
 * Handles taps on the denied-camera screen's buttons. A BUTTON-type tap asks the
 * PermissionComponent for the camera permission, using the label and first text of the current
 * text state as prompt strings, and closes the activity when no request was made. Any other button
 * type opens the button's URL as a deeplink and closes the activity. Both branches pass the same
 * tap path to J3.e, with "QR" or "MANUAL" as the second argument.
 */
package com.quanerex.android.activation.ui.permissioncamera

import android.Manifest
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.activation.ui.genericscreenactivation.GenericScreenActivationListener
import com.quanerex.android.permission.PermissionComponent

/**
 * Takes care of calling the [PermissionComponent] to request the camera permission for [PermissionDeniedCameraActivity]
 */
class PermissionDeniedButtonListener(
    private val activity: PermissionDeniedCameraActivity
) : GenericScreenActivationListener {

    override fun onActivationEvent(button: DrawableButton) {
        when(button.type) {
            ButtonEnum.BUTTON -> {
                val model = activity.getViewModel()
                // A null LiveData value gives null here, so both prompt strings below fall back to
                // empty through orEmpty.
                val value = (model.textInformationLiveData.value as PermissionCameraState.TextInformationState?)
                val permissionRequested = activity.getComponent(PermissionComponent::class.java)
                    ?.askPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        value?.permissionCameraTextResponse?.button?.label.orEmpty(),
                        value?.permissionCameraTextResponse?.text1.orEmpty()
                    )

                // A null result, from a missing PermissionComponent, counts the same as false, so
                // the screen closes in either case.
                if (permissionRequested != true) {
                    val path = "/cards/${activity.tracker.product}/unlock/camera-permissions/tap"
                    J3.e(path, "QR")
                    activity.finish()
                }
            }
            else -> {
                val path = "/cards/${activity.tracker.product}/unlock/camera-permissions/tap"
                J3.e(path, "MANUAL")
                startDeeplink(activity, button.button.url)
                activity.finish()
            }
        }
    }
}
