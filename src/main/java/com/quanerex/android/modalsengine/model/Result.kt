/*
 * Sealed outcome of an operation: Success carries data, Error carries an ApiError, and Loading
 * carries nothing.
 */
package com.quanerex.android.modalsengine.model

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ApiError) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
