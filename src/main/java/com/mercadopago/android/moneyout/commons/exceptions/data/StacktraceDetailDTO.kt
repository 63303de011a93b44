package com.mercadopago.android.moneyout.commons.exceptions.data

/**
 * What TraceableError sends about a failed call: the exception's class and message, the start of
 * its stack trace and the response's status code.
 */
data class StacktraceDetailDTO(
    val title: String,
    val detail: String,
    val errorUxCode: String
)
