/*
 * Prepares SmartTokenizationEngine builders filled from session preferences, with a fixed platform
 * and device id and a choosable public key.
 */
package com.quanerex.android.px.pmselector.internal.provider

import android.content.Context
import com.quanerex.android.px.pmselector.internal.core.SessionPreferences
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine

internal class TokenizationProvider(private val context: Context) {
    private var tokenizationClient: SmartTokenizationEngine? = null

    /**
     * Read lazily, so SessionPreferences is built on the first createBuilder call; missing flow or
     * product ids become empty strings.
     */
    private val config by lazy { SessionPreferences() }

    fun createBuilder(
        publicKeyOverride: String? = null,
        usePublicKey: Boolean = true,
    ) = SmartTokenizationEngine.EngineBuilder(
        context = context,
        flowId = config.getFlowId().orEmpty(),
        site = config.getProductId().orEmpty(),
        platform = PLATFORM,
        publicKey = when {
            // When usePublicKey is false the key is null and any override is ignored; otherwise an
            // override such as "k1" wins over the stored key.
            usePublicKey.not() -> null
            publicKeyOverride == null -> config.getPublicKey()
            else -> publicKeyOverride
        },
        deviceId = APP_ID
    )

    companion object {
        private const val PLATFORM = "PM_SELECTOR"
        private const val APP_ID = "YOUR_APP_ID"
    }
}
