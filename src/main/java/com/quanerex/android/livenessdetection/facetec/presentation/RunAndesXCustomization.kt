/*
 * Applies a vocal customization through the given applier and reports progress on the view model's
 * customization state, moving it from Loading to Success.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.quanerex.android.livenessdetection.andesx.facetec.AndesXCustomizationApplier
import com.quanerex.android.livenessdetection.facetec.presentation.uistate.CustomizationUiState
import unnamed.LDVocalCustomization

internal suspend fun LDFaceTecViewModel.runAndesXCustomization(
    applier: AndesXCustomizationApplier,
    vocalCustomization: LDVocalCustomization,
) {
    // Loading is posted first, but LiveData's postValue keeps only the latest pending value, so a
    // quick Success can replace it before observers see Loading.
    _customizationState.postValue(CustomizationUiState.Loading)

    try {
        applier.apply(vocalCustomization)
        _customizationState.postValue(CustomizationUiState.Success)
    } catch (e: Exception) {
        // A failed vocal customization still reports success.
        _customizationState.postValue(CustomizationUiState.Success)
    }
}
