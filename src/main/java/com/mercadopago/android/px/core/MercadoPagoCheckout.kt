package com.mercadopago.android.px.core

import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration

/**
 * The PX checkout an integrator configures and launches. Only the builders callers use are here;
 * their members keep the short names the callers use (the same class is referred to elsewhere as
 * `com.mercadopago.android.px.core.d`).
 */
class MercadoPagoCheckout private constructor() {

    /**
     * The checkout's builder: what to pay (public key plus a preference or a transaction intent)
     * and how the checkout looks and tracks. Configurations never set stay at their defaults:
     * the default advanced configuration, no tracking and no pricing configuration.
     */
    open class a internal constructor(
        val publicKey: String,
        val preferenceId: String?,
        val transactionIntentId: String?
    ) {
        var advancedConfiguration: AdvancedConfiguration = AdvancedConfiguration.Builder().build()
            private set
        var trackingConfiguration: TrackingConfiguration? = null
            private set

        /**
         * The pricing configuration (entities and rule sets) the checkout evaluates; null for none.
         */
        @JvmField
        var j: PricingConfiguration? = null

        /**
         * Sets the advanced configuration (product id, hooks, payment params, review and confirm).
         */
        fun d(advancedConfiguration: AdvancedConfiguration): a = apply {
            this.advancedConfiguration = advancedConfiguration
        }

        /**
         * Sets the tracking configuration (flow id and flow details).
         */
        fun h(trackingConfiguration: TrackingConfiguration): a = apply {
            this.trackingConfiguration = trackingConfiguration
        }
    }

    /**
     * Builder of a checkout that pays an existing transaction intent.
     */
    class c(publicKey: String, transactionIntentId: String) : a(publicKey, null, transactionIntentId)
}
