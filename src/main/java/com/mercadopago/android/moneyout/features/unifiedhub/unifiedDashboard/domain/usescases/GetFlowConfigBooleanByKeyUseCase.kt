/*
 * Maps a repository's flow of text config values for a key into a flow of Booleans, using false as
 * the fallback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetFlowConfigBooleanByKeyUseCase(
    private val repository: ConfigRepository
) {
    suspend operator fun invoke(configKey: String): Flow<Boolean> {
        val defaultValue = false
        return repository.getFlowConfigTextByKey(configKey)
            .map { value -> value?.toBooleanStrictOrNull() ?: defaultValue }
            .catch { emit(defaultValue) }
    }
}
