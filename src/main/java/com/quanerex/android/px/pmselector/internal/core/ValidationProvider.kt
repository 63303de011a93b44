/*
 * Reads selector settings from the shared preferences of ServiceModule.INSTANCE. It returns
 * fallback values when a key is absent, and null when no preferences exist. The helper is built
 * once at construction, so ServiceModule.INSTANCE must already be set.
 */
package com.quanerex.android.px.pmselector.internal.core

import com.quanerex.android.px.pmselector.core.configuration.Customization

internal class ValidationProvider {

    /**
     * When sharedPreferences is null, every getter returns null and setRestyleEnabled does
     * nothing.
     */
    private val preferencesHelper = ServiceModule.INSTANCE.sharedPreferences?.let { SharedPreferencesHelper(it) }

    fun getCustomization(): Customization? =
        preferencesHelper?.getObject<Customization>(CUSTOMIZATION)

    fun getProductId(): String? =
        preferencesHelper?.getString(PRODUCT_ID, "PRODUCT_ID_PLACEHOLDER")

    fun getPublicKey(): String? =
        preferencesHelper?.getString(PUBLIC_KEY, "")

    fun getFlowId(): String? =
        preferencesHelper?.getString(FLOW_ID, "selector_default")

    /**
     * Both a missing helper and a missing key give false.
     */
    fun isRestyleEnabled(): Boolean =
        preferencesHelper?.getBoolean(IS_RESTYLE_ENABLED, false) ?: false

    fun setRestyleEnabled(enabled: Boolean) {
        preferencesHelper?.putBoolean(IS_RESTYLE_ENABLED, enabled)
    }

    companion object {
        private const val CUSTOMIZATION = "customization"
        private const val PRODUCT_ID = "product_id"
        private const val PUBLIC_KEY = "public_key"
        private const val FLOW_ID = "flow_id"
        private const val IS_RESTYLE_ENABLED = "is_restyle_enabled"
    }
}
