/*
 * Contract for dashboard event handlers: an acceptance check, a tag, and a suspend handle that
 * reports Outcomes via callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome

interface BlocEventHandler {
    suspend fun handle(event: BaseEvent, block: suspend (Outcome) -> Unit): Any?
    fun canHandle(event: BaseEvent): Boolean?
    fun getTag(): String
}
