package com.mercadopago.android.moneyout.commons.utils

/**
 * Both payloads are Any?, so callers must cast the value or error themselves.
 */
sealed class Result2 {
    data class Success(val value: Any?) : Result2()
    data class Failure(val error: Any?) : Result2()
}
