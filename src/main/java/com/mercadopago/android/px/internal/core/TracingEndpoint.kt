/*
 * Maps known backend calls to path templates and returns the path to report for a given request
 * url. Only ONE_PX depends on the url. Its processor_version placeholder is replaced by the
 * version segment found in that url, while every other constant returns its fixed path unchanged.
 */
package com.mercadopago.android.px.internal.core

import com.google.android.gms.internal.mlkit_vision_face.h3

enum class TracingEndpoint(private val endpoint: String) {

    CHECKOUT_SESSION("px_mobile/v2/checkout/session"),
    CHECKOUT_TI("px_mobile/v2/checkout/ti"),
    CHECKOUT_SI("px_mobile/v2/checkout/si"),
    CHECKOUT_CLOSED_PREFERENCE("px_mobile/v2/checkout/pref-id"),
    CHECKOUT_OPEN_PREFERENCE("px_mobile/v2/checkout"),

    CONGRATS_TI("ccap/congrats/legacy/mobile/transaction-intent"),
    CONGRATS_OTHERS("ccap/congrats/mobile/legacy"),
    PREPARE("v1/px_mobile/payments/prepare"),
    LEGACY_PAYMENT("v1/px_mobile/payments"),
    ONE_PX("px_mobile/processor_version/transactions_processor/process"),
    REMEDIES_TI("ccap/congrats/remedies/legacy/transaction-intent"),
    REMEDIES_OTHERS("ccap/congrats/remedies/legacy/payment"),
    COUPONS("px_mobile/v1.1/apply_coupon"),
    COUPONS_LEGACY("px_mobile/v1/apply_coupon"),
    TRANSACTION_INTENT_PROCESS("px_mobile/v4/transactions_processor/process"),
    TRANSACTION_INTENT_RESUME("px_mobile/v4/transactions_processor/process/resume");

    fun getEndpoint(url: String): String = when (this) {
        ONE_PX -> {
            // The processor version is taken from the requested url
            val version = extractVersion(url)

            // When h3.c rejects the extracted version, the call fails with IllegalStateException
            // instead of returning a path.
            if (!h3.c(version)) {
                throw IllegalStateException("version required at $this endpoints")
            }

            endpoint.replace("processor_version", version!!)
        }
        else -> {
            endpoint
        }
    }

    private fun extractVersion(fullUrl: String): String? {
        // The single capture group is the one path segment between px_mobile/ and
        // /transactions_processor/process. For .../px_mobile/v3/transactions_processor/process?x=1
        // it captures v3, giving px_mobile/v3/transactions_processor/process.
        val regex = Regex(".*px_mobile/([^/]+)/transactions_processor/process.*")
        val matchResult = regex.find(fullUrl)

        // Returns null when the url has no such segment.
        return matchResult?.groups?.get(1)?.value
    }
}
