package com.mercadopago.wallet.interceptors

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Whether links forwarded by the deep-link interceptors are kept inside this app.
 */
object BaseUrlChecker {

    /**
     * True when the remote flag asks for forwarded intents to carry this app's package; false by
     * default.
     */
    fun deepLinksRestricted(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("mp_bottom_bar_add_package_to_intent_enabled", false)
}
