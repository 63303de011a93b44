/*
 * Reads the status from the status use case's repository and posts it to the SDK status state;
 * exceptions reach the caller.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.quanerex.android.livenessdetection.facetec.infraestructure.repository.FaceTecCustomizationRepository

internal suspend fun LDFaceTecViewModel.runUpdateSdkStatus() {
    val status = (updateSdkStatusUseCase.repository as FaceTecCustomizationRepository).getStatus()
    _sdkStatus.postValue(status)
}
