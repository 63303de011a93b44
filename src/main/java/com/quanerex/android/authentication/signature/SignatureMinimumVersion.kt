/*
 * Version thresholds per app: a version below an entry is still checked with that entry's legacy
 * algorithm or legacy hash.
 */
package com.quanerex.android.authentication.signature

internal object SignatureMinimumVersion {
    enum class AlgorithmLegacy(val value: AppsVersion) {
        MERCADO_LIBRE(AppsVersion("")),
        MERCADO_PAGO(AppsVersion("2.204.0"))
    }

    enum class HashLegacy(val value: AppsVersion) {
        MERCADO_LIBRE(AppsVersion("")),
        MERCADO_PAGO(AppsVersion("2.209.5"))
    }
}
