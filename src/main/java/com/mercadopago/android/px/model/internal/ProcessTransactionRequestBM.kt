/*
 * Groups the headers, body and query parameters of a request.
 */
package com.mercadopago.android.px.model.internal

data class ProcessTransactionRequestBM(
    val headers: Map<String, String>,
    val body: Map<String, Any>,
    val queryParams: Map<String, String>
)
