/*
 * Holds the header values a payment request sends, with contentEncoding defaulting to null.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.api

internal data class UnifiedPaymentV2HeaderRequestModel(
    val appVersion: String?,
    val poiType: String?,
    val serialNumber: String?,
    val retry: Boolean,
    val idempotencyId: String,
    val contentEncoding: String? = null
)
