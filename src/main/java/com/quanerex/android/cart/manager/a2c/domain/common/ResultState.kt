/*
 * Represents an operation as loading, failed with an ErrorDomain, or succeeded carrying data.
 */
package com.quanerex.android.cart.manager.a2c.domain.common

internal sealed class ResultState<out R> {
    data class Result<out T>(val data: T) : ResultState<T>()
    data class Error(val error: ErrorDomain) : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()
}
