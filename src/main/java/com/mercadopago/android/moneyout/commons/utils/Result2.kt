package com.mercadopago.android.moneyout.commons.utils

/**
 * Both payloads are Any?, so callers must cast the value themselves.
 */
sealed class Result2 {
    data class Success2(val value: Any?) : Result2()
    data class Failure(val value: Any?) : Result2()
}
