/*
 * Lists the hosts that requests can target. toString returns the raw address, which Api's factory
 * methods use as the base URL.
 */
package com.quanerex.android.credits.floxclient.models

enum class Url(private val url: String) {
    LOCAL("http://10.0.2.2:8080"),
    ML_FRONTEND_PROD("https://frontend.marketplace.example"),
    ML_PROD("https://api.marketplace.example"),
    MP_PROD("https://api.payments.example"),
    ML_INTERNAL("https://internal-api.marketplace.example"),
    MP_INTERNAL("https://internal-api.payments.example");

    override fun toString(): String = url
}
