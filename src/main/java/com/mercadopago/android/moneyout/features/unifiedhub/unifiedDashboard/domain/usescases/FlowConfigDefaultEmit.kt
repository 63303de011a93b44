/*
 * Adds a Boolean FlowCollector extension that sends the given default value downstream exactly
 * once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitDefault(
    defaultValue: Boolean,
    throwable: Throwable
) {
    emit(defaultValue)
}
