/*
 * Builds a TokenizationConfig from the context, an optional public key and stored validation data,
 * with its providers resolved lazily from ConfigurationModule.instance.
 */
package com.quanerex.android.px.pmselector.internal.provider

import android.content.Context
import com.quanerex.android.px.pmselector.internal.core.ConfigurationModule
import com.quanerex.android.smarttokenization.core.TokenizationClient
import com.quanerex.android.smarttokenization.core.TokenizationConfig

class SmartTokenizationProvider(val context: Context) {
    private val authorizationProvider by lazy { ConfigurationModule.instance.authorizationProvider.value }
    private val validationProvider by lazy { ConfigurationModule.instance.getValidationProvider() }
    var tokenization: TokenizationClient? = null

    fun buildTokenizer(publicKey: String?): TokenizationConfig {

        // A missing access token or site ID becomes an empty string rather than null.
        val privateKey = run {
            validationProvider.accessToken ?: ""
        }
        val siteId = run {
            validationProvider.siteId ?: ""
        }
        // A passed key wins; otherwise the key comes from sessionDetails, and the result stays
        // null when sessionDetails itself is null.
        val pubKey = publicKey ?: validationProvider.sessionDetails?.getString("public_key", "")

        return TokenizationConfig(context, privateKey, siteId, "PM_SELECTOR", pubKey, "YOUR_APP_ID")
    }

    private companion object
}
