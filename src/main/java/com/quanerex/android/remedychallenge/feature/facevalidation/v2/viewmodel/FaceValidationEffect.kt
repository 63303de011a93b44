package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, so every `when` over effects must cover all three cases, and adding a subclass breaks
 * existing exhaustive `when` expressions.
 */
@StabilityInferred(parameters = 1)
sealed class FaceValidationEffect {
    /**
     * Inicia el flujo de reautenticación con el operationId indicado.
     */
    @StabilityInferred(parameters = 1)
    data class StartReAuth(val operationId: String) : FaceValidationEffect()

    /**
     * Provee el resultado final y finaliza el flujo.
     */
    @StabilityInferred(parameters = 1)
    data class FinishWithResult(val result: String) : FaceValidationEffect()

    /**
     * El usuario presionó regresar.
     */
    @StabilityInferred(parameters = 1)
    data object OnBackPressed : FaceValidationEffect()
}
