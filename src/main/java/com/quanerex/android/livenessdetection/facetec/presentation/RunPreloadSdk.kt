/*
 * Preloads the FaceTec SDK with the context of the preload use case's repository, and prints any
 * exception, including a failed cast, instead of rethrowing it.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.facetec.sdk.FaceTecSDK
import com.quanerex.android.livenessdetection.facetec.infraestructure.repository.FaceTecCustomizationRepository

internal suspend fun LDFaceTecViewModel.runPreloadSdk() {
    try {
        FaceTecSDK.preload((preloadFaceTecUseCase.repository as FaceTecCustomizationRepository).context)
    } catch (e: Exception) {
        println("FaceTec preload failed: ${e.message}")
    }
}
