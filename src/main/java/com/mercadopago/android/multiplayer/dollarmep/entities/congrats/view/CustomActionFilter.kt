/*
 * Wraps a flow collector and forwards only CustomAction values to it, dropping every other emitted
 * value without any error.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view

import com.quanerex.android.ccapsdui.model.action.CustomAction

import kotlinx.coroutines.flow.FlowCollector

class CustomActionFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CustomAction) {
            downstream.emit(value)
        }
    }
}
