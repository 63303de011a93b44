package com.mercadopago.android.px.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.preferences.CheckoutPreference

/**
 * The PX checkout an integrator configures and launches. Only the builders callers use are here;
 * their members keep the short names the callers use (the same class is referred to elsewhere as
 * `com.mercadopago.android.px.core.d`).
 */
class MercadoPagoCheckout internal constructor(val builder: a) {

    /** Whether there is something to pay: a preference, a preference id, an intent or a session. */
    internal fun hasPayable(): Boolean = builder.c != null || builder.preferenceId != null ||
        builder.transactionIntentId != null || builder.checkoutSessionId != null || builder.setupIntentId != null

    /**
     * Opens the checkout screen; from an activity its result comes back under [requestCode].
     */
    fun b(requestCode: Int, context: Context) {
        val intent = Intent().setClassName(context, CHECKOUT_ACTIVITY)
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The checkout's builder: what to pay (public key plus a preference or a transaction intent)
     * and how the checkout looks and tracks. Configurations never set stay at their defaults:
     * the default advanced configuration, no tracking and no pricing configuration.
     */
    open class a internal constructor(
        val publicKey: String,
        preferenceId: String?,
        val transactionIntentId: String?
    ) {
        /**
         * The server-side preference to pay; on an intent builder it is set with [i].
         */
        var preferenceId: String? = preferenceId
            private set

        /**
         * The setup intent the checkout confirms, when it was created for one; null otherwise.
         */
        var setupIntentId: String? = null
            internal set

        /**
         * Builder of a checkout that pays a server-side preference with the integrator's payment
         * configuration.
         */
        constructor(
            publicKey: String,
            preferenceId: String,
            paymentConfiguration: PaymentConfiguration?
        ) : this(publicKey, preferenceId, null as String?) {
            h = paymentConfiguration
        }

        /**
         * Sets the preference an intent builder pays and the payment configuration it pays with.
         */
        fun i(preferenceId: String?, paymentConfiguration: PaymentConfiguration?): a = apply {
            this.preferenceId = preferenceId
            h = paymentConfiguration
        }

        /**
         * Builder of a checkout that pays a local checkout preference with the integrator's payment
         * configuration (its processor and charge rules).
         */
        constructor(
            publicKey: String,
            checkoutPreference: CheckoutPreference?,
            paymentConfiguration: PaymentConfiguration?
        ) : this(publicKey, null as String?, null) {
            c = checkoutPreference
            h = paymentConfiguration
        }

        /**
         * The checkout session to pay, when the checkout was created for one; null otherwise.
         */
        var checkoutSessionId: String? = null
            internal set

        /**
         * The local checkout preference to pay; null when the checkout pays a preference id,
         * a transaction intent or a checkout session.
         */
        @JvmField
        var c: CheckoutPreference? = null

        /**
         * The payment configuration (payment processor and charge rules); null for the default one.
         */
        @JvmField
        var h: PaymentConfiguration? = null

        /**
         * The payer's access token, for logged-in payments; null for a guest payment.
         */
        var privateKey: String? = null
            private set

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

        /**
         * Sets the payer's access token.
         */
        fun g(privateKey: String?): a = apply {
            this.privateKey = privateKey
        }

        /**
         * Sets the checkout's pricing configuration (the same value as [j]).
         */
        fun f(pricingConfiguration: PricingConfiguration?): a = apply {
            j = pricingConfiguration
        }
    }

    /**
     * Factories of the builders for a checkout created on the server.
     */
    object b {
        /**
         * Builder of a checkout that pays an existing checkout session.
         */
        @JvmStatic
        fun a(publicKey: String, checkoutSessionId: String): MercadoPagoCheckout.a =
            MercadoPagoCheckout.a(publicKey, null as String?, null).apply { this.checkoutSessionId = checkoutSessionId }

        /**
         * Builder of a checkout that confirms an existing setup intent.
         */
        @JvmStatic
        fun b(publicKey: String, setupIntentId: String): MercadoPagoCheckout.a =
            MercadoPagoCheckout.a(publicKey, null as String?, null).apply { this.setupIntentId = setupIntentId }

        /**
         * Builder of a checkout that pays an existing transaction intent.
         */
        @JvmStatic
        fun c(publicKey: String, transactionIntentId: String): MercadoPagoCheckout.a =
            MercadoPagoCheckout.c(publicKey, transactionIntentId)
    }

    /**
     * Builder of a checkout that pays an existing transaction intent.
     */
    class c(publicKey: String, transactionIntentId: String) : a(publicKey, null, transactionIntentId)

    private companion object {
        const val CHECKOUT_ACTIVITY = "com.mercadopago.android.px.internal.features.checkout.CheckoutActivity"
    }
}
