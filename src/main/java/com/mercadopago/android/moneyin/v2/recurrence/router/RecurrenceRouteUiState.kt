/*
 * States the router screen renders: Idle shows progress, and an error carries the throwable and
 * its code.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

sealed class RecurrenceRouteUiState {
    object Idle : RecurrenceRouteUiState()

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ): RecurrenceRouteUiState()
}
