/*
 * Applies an initial configuration by handing it to the remote sync use case inside a coroutine
 * scope; invoke suspends until that call finishes and rethrows its failure.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import kotlinx.coroutines.coroutineScope

internal class SetConfigurationUseCase(
    private val syncUseCase: RemoteConfigurationSyncUseCase
) {

    suspend operator fun invoke(initialConfiguration: ConfigurationJsonModel) {
        coroutineScope {
            syncUseCase(initialConfiguration)
        }
    }
}
