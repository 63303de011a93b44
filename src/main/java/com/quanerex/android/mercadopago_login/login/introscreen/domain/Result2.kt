/*
 * Sealed outcome holding either untyped, possibly null success data or a throwable.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain

sealed class Result2 {

    data class Failure(val error: Throwable) : Result2()

    data class Success(val data: Any?) : Result2()
}
