/*
 * Sealed result states: Success and Loaded carry data, Failure carries an exception, and Empty
 * carries neither.
 */
package com.quanerex.android.pay_ticket_on.core.domain.model

sealed class ResultWrapper(val data: Any? = null, val error: Exception? = null) {
    class Success(data: Any?) : ResultWrapper(data = data)
    class Loaded(data: Any?) : ResultWrapper(data = data)
    class Empty : ResultWrapper()
    class Failure(error: Exception) : ResultWrapper(error = error)
}
