/*
 * Checks whether a congrats view toggle is active by handing the lookup to the injected
 * configuration contract.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.configuration.domain.ConfigurationContract
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedViewToggleId

internal class CongratsConfigUseCase(private val whiteListVerifier: ConfigurationContract) {
    suspend fun isViewToggleActive(congratsFeatureId: CongratsUnifiedViewToggleId): Boolean {
        // The lookup key is the identifier's name, so renaming an identifier changes which toggle
        // is queried.
        return whiteListVerifier.verifyViewToggleById(congratsFeatureId.name)
    }
}
