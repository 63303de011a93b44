/*
 * Holds the expected signature hash strings for the two single-sign-on apps, grouped into legacy
 * algorithm, legacy hash and active signing.
 */
package com.quanerex.android.authentication.signature

internal object AppSignature {
    enum class AlgorithmLegacy(val value: String) {
        MERCADO_LIBRE(""),
        MERCADO_PAGO("")
    }

    enum class HashLegacy(val value: String) {
        MERCADO_LIBRE(""),
        MERCADO_PAGO("")
    }

    enum class Active(val value: String) {
        MERCADO_LIBRE(""),
        MERCADO_PAGO("")
    }
}
