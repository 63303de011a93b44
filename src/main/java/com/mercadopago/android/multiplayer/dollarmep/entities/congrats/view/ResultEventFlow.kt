/*
 * Filters another flow so that its collectors receive only CustomAction values, by wrapping each
 * collector in a CustomActionFilter.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultEventFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(CustomActionFilter(collector))
    }
}
