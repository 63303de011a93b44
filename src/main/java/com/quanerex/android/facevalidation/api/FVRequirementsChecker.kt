/*
 * Checks whether face validation can run on this device and reports one result through a callback.
 * The synchronous checks run first, in a fixed order: camera permission, then Google Play
 * services, then the IQA model file. The first one that fails ends the run with its Error. Only
 * after all of them pass does the face detector check run, and only when the model checker is
 * enabled. Otherwise Success is reported directly.
 */
package com.quanerex.android.facevalidation.api

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.quanerex.android.facevalidation.obfuscated.config.ModelCheckerConfig
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import java.io.File

class FVRequirementsChecker(
    private val context: Context,
    private val modalPath: FaceValidationModelPaths
) {

    /**
     * Read once at construction. It gates both the IQA file check and the face model check for the
     * lifetime of this instance.
     */
    private val isModelCheckerEnabled = ModelCheckerConfig().isModelCheckerEnabled()
    private val faceDetectorChecker = FVFaceDetectorChecker()

    fun check(onComplete: (FVRequirementCheckerResult) -> Unit) {
        // On failure the synchronous checks run a second time, and that second run builds the
        // Error handed to onComplete.
        if (checkRequirementsSync() is FVRequirementCheckerResult.Error) {
            onComplete(checkRequirementsSync())
        } else {
            onCheckResult(onComplete)
        }
    }

    private fun onCheckResult(
        onComplete: (FVRequirementCheckerResult) -> Unit
    ) {
        if (isModelCheckerEnabled) {
            // onComplete is called from the detector checker's callback, with false mapped to the
            // face detector error.
            faceDetectorChecker.isFaceModelDownloaded(context) { isAvailable ->
                onComplete(
                    if (isAvailable) {
                        FVRequirementCheckerResult.Success
                    } else {
                        FVRequirementCheckerResult.Error(FVError.FVFaceDetectorNotAvailableError)
                    }
                )
            }
        } else {
            onComplete(FVRequirementCheckerResult.Success)
        }
    }

    private fun checkRequirementsSync(): FVRequirementCheckerResult {
        // The order decides which error is reported. If several checks fail, the camera error
        // wins.
        if (!isCameraEnabled()) {
            return FVRequirementCheckerResult.Error(FVError.FVCameraPermissionsNotAvailableError)
        }
        if (!isGooglePlayServicesAvailable()) {
            return FVRequirementCheckerResult.Error(FVError.FVGooglePlayServicesNotAvailableError)
        }
        if (!isIqaQualityAvailable()) {
            return FVRequirementCheckerResult.Error(FVError.FVIqaQualityNotAvailableError)
        }

        return FVRequirementCheckerResult.Success
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val availability: GoogleApiAvailabilityLight = GoogleApiAvailability.getInstance()
        // A status of 0 means Google Play services are usable
        return if (availability.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            true
        } else {
            return false
        }
    }

    private fun isCameraEnabled(): Boolean {
        // If the returned map has no Camera entry, the permission counts as not granted.
        return PermissionManager(context).checkPermissions(Permission.Camera)[Permission.Camera] ?: false
    }

    private fun isIqaQualityAvailable(): Boolean {
        return if (isModelCheckerEnabled) {
            val iqaModelFile = File(modalPath.iqaModelPath)
            // Only existence is tested, not readability or contents.
            iqaModelFile.exists()
        } else {
            true
        }
    }
}
