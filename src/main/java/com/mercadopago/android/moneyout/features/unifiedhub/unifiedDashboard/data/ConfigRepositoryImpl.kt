/*
 * Keeps config texts in one state flow that every instance shares through the companion object.
 * Saves merge into the current map, and a repeated key takes the newer value. Readers observe one
 * key and get null while that key is absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConfigRepositoryImpl : ConfigRepository {

    private val mutex = Mutex()

    override suspend fun saveConfigTexts(texts: Map<String, String>?) {
        // Saves through this instance run one at a time, and a null map changes nothing.
        mutex.withLock {
            texts?.let { newTexts ->
                configTexts.update { current ->
                    current.toMutableMap().apply { putAll(newTexts) }
                }
            }
        }
    }

    override fun getFlowConfigTextByKey(key: String): Flow<String?> = configTexts.map { it[key] }

    companion object {
        val configTexts = MutableStateFlow<Map<String, String>>(mutableMapOf())
    }
}
