package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the "config" texts that money-out responses carry beside their model.
 */
interface ConfigRepository {
    suspend fun saveConfigTexts(texts: Map<String, String>?)

    /**
     * The stored text under [key], or null, emitted again whenever the texts change.
     */
    fun getFlowConfigTextByKey(key: String): Flow<String?>
}
