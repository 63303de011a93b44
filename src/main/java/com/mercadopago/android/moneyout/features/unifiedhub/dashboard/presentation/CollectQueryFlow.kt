/*
 * Emits the given query as the single value into the collecting flow, then returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<String>.collectQueryFlow(query: String): Unit = emitAll(flowOf(query))
