/*
 * Contract for event handlers: canHandle filters events; handle processes them and may emit
 * states.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

interface BlocEventHandler {
    suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit): Any?
    fun canHandle(event: BaseEvent): Boolean?
    fun getTag(): String
}
