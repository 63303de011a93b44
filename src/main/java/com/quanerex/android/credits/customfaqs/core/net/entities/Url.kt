/*
 * Lists the known host base URLs for the custom FAQs API.
 */
package com.quanerex.android.credits.customfaqs.core.net.entities

enum class Url(private val url: String) {
    LOCAL("http://10.0.2.2:8080"),
    ML_PROD("https://api.marketplace.example"),
    MP_PROD("https://api.payments.example"),
    ML_INTERNAL("https://internal-api.marketplace.example"),
    MP_INTERNAL("https://internal-api.payments.example");

    /**
     * toString returns the raw URL, which is how CustomFaqsApiConfig reads MP_PROD's base URL.
     */
    override fun toString() = url
}
