/*
 * Lets a collector of booleans receive strings. Each string becomes true only when it equals
 * "true" ignoring case, and is then forwarded upstream.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import kotlinx.coroutines.flow.FlowCollector

class StringToBooleanFlowMapper(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(value.equals("true", true))
    }
}
