package com.mercadopago.android.moneyout.commons.utils

/**
 * Result of a dashboard load step. Success carries the validation's value, Completed tells that
 * the step finished with nothing more to show, Failure carries the error (an Exception, cast by
 * callers).
 */
sealed class DashboardEvent {
    data class Success(val value: Any?) : DashboardEvent()
    data class Completed(val value: Any?) : DashboardEvent()
    data class Failure(val value: Any?) : DashboardEvent()
}
