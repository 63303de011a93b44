/*
 * Holds two base URLs; the Url getters return the constructor values.
 */
package com.mercadopago.android.moneyout.commons.network

class UrlPair(val release: String, val omega: String) {
    val releaseUrl: String get() = release
    val omegaUrl: String get() = omega
}
