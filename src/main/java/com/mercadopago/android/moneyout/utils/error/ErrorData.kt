/*
 * Pairs an exception with string key-value extras for error reporting.
 */
package com.mercadopago.android.moneyout.utils.error

data class ErrorData(
    val exception: Exception,
    val extraData: HashMap<String, String>,
)
