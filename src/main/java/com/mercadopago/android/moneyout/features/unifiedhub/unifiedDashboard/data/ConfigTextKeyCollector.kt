package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data

import kotlinx.coroutines.flow.FlowCollector

// Adapta Flow<Map<String,String>> a Flow<String?> tomando el valor de la key
class ConfigTextKeyCollector(
    private val downstream: FlowCollector<String?>,
    private val key: String
) : FlowCollector<Map<String, String>> {
    /**
     * A key missing from the map is emitted as null rather than skipped.
     */
    override suspend fun emit(value: Map<String, String>) {
        downstream.emit(value[key])
    }
}
