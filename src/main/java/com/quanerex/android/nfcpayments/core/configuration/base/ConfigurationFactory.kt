/*
 * Holds an Android Context and the string keys that ConfigurationInvoker matches against
 * Configuration.type to pick a handler. Each key listed here has exactly one branch in that match.
 * A type string not listed falls to the invoker's error branch, which yields false.
 */
package com.quanerex.android.nfcpayments.core.configuration.base

import android.content.Context

internal class ConfigurationFactory(val context: Context) {
    companion object {
        const val SEMAPHORE : String = "semaphore_configuration"
        const val RETRY_POLICY : String = "retry_policy_break_times_config"
        const val PAYMENT_SETTING_UPDATE: String = "payment_setting"
        const val TOKENIZATION_CONFIG: String = "tokenization_config"
        const val USER_FLAVOR : String = "user_flavor"
        const val PAYMENT_VALIDATION : String = "check_validation_config"
        const val REAUTH : String = "reauth_config"
        const val TTL : String =  "ttl_config"
        const val OFFLINE : String = "offline_config"
        const val AUTOMATIC_LUK_UNLOCK : String = "automatic_luk_unlock_config"
        const val NFC_PUSH_WORDINGS : String = "nfc_push_wordings"
        const val FEATURE_FLAGS_CONFIG: String = "feature_flags_config"
        const val WALLET_SECURE_ENROLLMENT_CONFIG : String = "wallet_secure_enrollment_config"
    }
}
