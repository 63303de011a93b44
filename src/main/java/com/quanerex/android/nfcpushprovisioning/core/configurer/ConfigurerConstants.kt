/*
 * Holds the names used by the configurer: two keys inside the compatibility map and the key under
 * which its provider is registered.
 */
package com.quanerex.android.nfcpushprovisioning.core.configurer

internal class ConfigurerConstants {
    companion object {
        const val GOOGLE_PAY = "google_pay_configured"
        const val SAMSUNG_PAY = "samsung_pay_configured"
        const val COMPATIBILITY_CONFIG = "WALLET_COMPATIBILITY"
    }
}
