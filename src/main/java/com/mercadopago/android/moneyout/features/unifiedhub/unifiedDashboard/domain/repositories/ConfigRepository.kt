package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories

/**
 * Keeps the "config" texts that money-out responses carry beside their model.
 */
interface ConfigRepository {
    suspend fun saveConfigTexts(texts: Map<String, String>?)
}
