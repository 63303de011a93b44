/*
 * Routes clicks on the camera screen to PVCameraActivity, using an integer action code fixed when
 * the listener is built. The retry, help close and default capture paths first send a tracking
 * action. That action merges the time elapsed since captureStartTime into commonData, and then the
 * path calls into the activity. The fallback and file-confirm codes both open the file picker, and
 * file cancel goes through handleBackPressed(false).
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.View

internal class PVCameraClickListener(private val activity: PVCameraActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0 to 4 are matched explicitly, and any other value, such as 5, falls through to
        // the capture branch.
        when (action) {
            CAMERA_RETRY -> {
                // Elapsed time is measured at click time, so a click 4200 ms after
                // captureStartTime sends time 4200.
                activity.cameraTracker.tracking.sendAction(
                    "/person_validation/camera/retry_image",
                    activity.cameraTracker.commonData +
                        mapOf("time" to System.currentTimeMillis() - activity.captureStartTime),
                )
                activity.restartCamera()
            }

            CAMERA_FALLBACK -> activity.openFilePicker()

            SELECT_FILE_CONFIRM -> activity.openFilePicker()

            SELECT_FILE_CANCEL -> activity.handleBackPressed(false)

            HELP_CLOSE -> {
                activity.cameraTracker.tracking.sendAction(
                    "/person_validation/camera/help/close",
                    activity.cameraTracker.commonData +
                        mapOf("time" to System.currentTimeMillis() - activity.captureStartTime),
                )
                activity.hideHelpView(view!!)
            }

            // Any other action captures the image
            else -> {
                activity.cameraTracker.tracking.sendAction(
                    "/person_validation/camera/capture_image",
                    activity.cameraTracker.commonData +
                        mapOf("time" to System.currentTimeMillis() - activity.captureStartTime),
                )
                activity.idleViewModel.stopIdle()
                activity.cameraViewModel.takePicture()
                activity.stopCaptureButtonAnimation()
                activity.binding.helpFloatButton.a()
            }
        }
    }

    companion object {
        const val CAMERA_FALLBACK = 2

        const val SELECT_FILE_CONFIRM = 3

        const val CAMERA_RETRY = 1

        const val SELECT_FILE_CANCEL = 4

        const val HELP_CLOSE = 0
    }
}
