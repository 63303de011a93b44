package com.quanerex.android.facevalidation.api

import android.content.Context
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.mlkit.vision.face.c
import com.google.mlkit.vision.face.d

/**
 * Component in charge of verify presence of models for face detection.
 * SDK currently works with google-mlkit and uses its model resources.
 */
class FVFaceDetectorChecker {

    /**
     * onComplete receives true only when the detector's modules are reported available.
     */
    fun isFaceModelDownloaded(context: Context, onComplete: (Boolean) -> Unit) {
        val moduleInstallClient = ModuleInstall.getClient(context)
        // Face detector options whose module availability is checked
        val optionsBuilder = d.a()
        optionsBuilder.a = 2
        optionsBuilder.b = 1
        val detector = c.a(optionsBuilder.a())
        // A failed check also reports false, so callers cannot tell an error apart from a model
        // that is not downloaded.
        moduleInstallClient
            .areModulesAvailable(detector)
            .addOnSuccessListener { response: ModuleAvailabilityResponse ->
                onComplete(response.areModulesAvailable())
            }
            .addOnFailureListener { _: Exception ->
                onComplete(false)
            }
    }
}
