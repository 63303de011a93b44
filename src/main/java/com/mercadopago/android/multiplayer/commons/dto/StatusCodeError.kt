/*
 * Holds three nullable strings about an error: a view, a retry error code and an error code.
 */
package com.mercadopago.android.multiplayer.commons.dto

data class StatusCodeError(
    val view : String?, val errorCodeRetry : String?, val codeError : String?
)
