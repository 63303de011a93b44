/*
 * Result wrapper: Success carries an optional typed value, Failure carries a message.
 */
package com.quanerex.android.security.native_reauth.commons

sealed class OperationResult {
    data class Success<out T>(val value: T?) : OperationResult()
    data class Failure(val message: String) : OperationResult()
}
