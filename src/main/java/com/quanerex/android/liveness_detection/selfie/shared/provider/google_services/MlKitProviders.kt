/*
 * Bundles two factory lambdas, one building a module install client from a Context and one
 * building a face detector from options; callers may pass their own lambdas instead of the library
 * defaults.
 */
package com.quanerex.android.liveness_detection.selfie.shared.provider.google_services

import android.content.Context
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class MlKitProviders(
    val moduleInstallClientProvider: (Context) -> ModuleInstallClient = { context ->
        ModuleInstall.getClient(
            context,
        )
    },
    val faceDetectorProvider: (FaceDetectorOptions) -> FaceDetector = { options ->
        FaceDetection.getClient(options)
    },
)
