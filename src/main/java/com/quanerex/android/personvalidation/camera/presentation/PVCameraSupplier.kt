/*
 * Acts as a lazy factory chosen by an integer mode. With the activity as target, invoking it
 * inflates CameraActivityBinding, builds a PreviewView in COMPATIBLE mode, or triggers the CLOSE
 * retry action and returns Unit. Any other mode casts the target to PVUploadViewModel and returns
 * readCurrentModel(), so mode and target type must match or the cast throws ClassCastException.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.camera.view.PreviewView
import com.quanerex.android.personvalidation.databinding.CameraActivityBinding
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

internal class PVCameraSupplier<T>(private val target: T, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        CAMERA_LENS_BINDING -> CameraActivityBinding.inflate((target as PVCameraActivity).layoutInflater)
        INITIALIZE_CAMERA_PREVIEW_VIEW -> PreviewView(target as PVCameraActivity).apply {
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        EXCEPTION_SUCCESS_ACTION -> {
            (target as PVCameraActivity).handleRetryAction(ExceptionRetryActions.CLOSE)
            Unit
        }
        else -> (target as PVUploadViewModel).readCurrentModel()
    }

    companion object {
        // Inflates the camera activity's view binding
        const val CAMERA_LENS_BINDING = 0

        // Closes the flow with the CLOSE retry action
        const val EXCEPTION_SUCCESS_ACTION = 2

        // Creates the camera preview in compatible mode
        const val INITIALIZE_CAMERA_PREVIEW_VIEW = 1
    }
}
