/*
 * Turns a PxApiResponse into an instance of com.mercadopago.android.px.core.d for the MONEY_IN
 * operation type. buildCheckout first checks the response model, the access token and the site id,
 * throwing IllegalStateException at the first one missing, then copies the model and response
 * fields into a PxConfiguration. That configuration feeds a payment configuration holding the
 * optional charge rule, and an advanced-configuration builder. getCheckout finishes that builder
 * with site flags and custom texts, then hands it, with a fresh tracking session, to the builder
 * it gets from d.a.
 */
package com.mercadopago.android.moneyin.v2.px.fromwebview

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.commons.session.SessionId
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.model.Charge
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.CustomStringConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.modals.PXModalContent
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.OperationType
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import com.mercadopago.android.px.tracking.c
import com.mercadopago.android.px.tracking.d
import java.math.BigDecimal

class CheckoutConfigBuilder(
    private val trackingListener: d,
    private val paymentProcessor: SplitPaymentProcessor,
    private val userDataProvider: SessionSiteProvider
) {
    /**
     * Validates the response and the session, then builds the payment, advanced and tracking
     * configurations needed to construct the checkout.
     */
    fun buildCheckout(apiResponse: PxApiResponse): com.mercadopago.android.px.core.d {

        // The checks run in this order before anything is built, so a failure throws before any
        // configuration exists; PxFromWebviewViewModel catches the exception.
        val model = apiResponse.model ?: invalidResponse()
        // The access token is only required to be present
        AuthenticationFacade.getAccessToken() ?: invalidToken()
        // A null site id throws; any non-null value is accepted, even one matched by neither site
        // check below.
        val siteId = userDataProvider.getSiteId() ?: invalidSite()

        // Model and config
        val config = PxConfiguration(
            model.publicKey,
            model.productId,
            model.prefId,
            apiResponse.texts,
            model.charge,
            apiResponse.config
        )
        val paymentConfiguration = getPaymentConfiguration(config)
        val advancedConfigurationBuilder = getAdvancedConfigurationBuilder(config, siteId)

        return getCheckout(config, siteId, paymentConfiguration, advancedConfigurationBuilder)
    }

    /**
     * Builds a one-element rule list. Going through Double.toString keeps the decimal digits, so
     * 0.1 becomes BigDecimal 0.1 rather than the long binary expansion BigDecimal(0.1) would give.
     * The tax flag is true only when config maps "charge_tax" to "true" in any case; a null
     * config, a missing key or a value such as "yes" gives false.
     */
    private fun Charge.asPaymentTypeChargeRules(config: Map<String, String?>?) = listOf(
        PaymentTypeChargeRule.Builder(paymentType, BigDecimal(java.lang.Double.toString(chargeAmount)))
            .setLabel(label)
            .setModalContent(
                PXModalContent(
                    dialog.title,
                    dialog.description,
                    Button(dialog.buttonTitle)
                )
            )
            .setTaxable(config?.get("charge_tax")?.toBoolean() ?: false)
            .build()
    )

    private fun getPaymentConfiguration(config: PxConfiguration): PaymentConfiguration {
        val configBuilder = PaymentConfiguration.Builder(paymentProcessor)
        // Without a charge no rules are added, and the processor alone is configured.
        config.charge?.let { configBuilder.addChargeRules(it.asPaymentTypeChargeRules(config.config)) }
        return configBuilder.build()
    }

    // Advanced configuration
    private fun getAdvancedConfigurationBuilder(config: PxConfiguration, siteId: String): AdvancedConfiguration.Builder {
        val advancedConfigurationBuilder: AdvancedConfiguration.Builder = AdvancedConfiguration.Builder()
            .setProductId(config.productId)
        // Compared ignoring case, so "mlb" also skips express payment; every other site enables
        // it.
        if (!siteId.equals("MLB", ignoreCase = true)) {
            advancedConfigurationBuilder.setExpressPaymentEnable(true)
        }
        return advancedConfigurationBuilder
    }

    // Checkout
    private fun getCheckout(
        config: PxConfiguration,
        siteId: String,
        paymentConfiguration: PaymentConfiguration,
        advancedConfigurationBuilder: AdvancedConfiguration.Builder
    ): com.mercadopago.android.px.core.d {
        // Exact, case-sensitive match: only "MLA" turns third-party cards off.
        val acceptThirdPartyCard = siteId != "MLA"
        val builder = com.mercadopago.android.px.core.d.a(config.publicKey, config.prefId, paymentConfiguration)
        val texts = config.texts
        builder.e(OperationType.MONEY_IN)
        // Start a new tracking session for this checkout
        SessionId.currentId = null
        builder.h(TrackingConfiguration.Builder().sessionId(SessionId.getSessionId()).build())
        // Always passes an empty map, so no extra tracking data is attached.
        setTracking(emptyMap())
        // Texts go onto the same builder, so this must run before the build call below, which also
        // sets the third-party card flag.
        setCustomTexts(advancedConfigurationBuilder, texts)
        builder.d(advancedConfigurationBuilder.setAcceptThirdPartyCard(acceptThirdPartyCard).build())
        return builder.a()
    }

    // Trackings
    private fun setTracking(trackingData: Map<String, String?>?) {
        c.a(trackingListener, trackingData, "/moneyin")
    }

    // Texts
    private fun setCustomTexts(advancedConfigurationBuilder: AdvancedConfiguration.Builder, texts: Map<String, String?>?) {
        // Null texts leave the string configuration unset; a key missing from non-null texts
        // becomes an empty string.
        if (texts != null) {
            advancedConfigurationBuilder.setCustomStringConfiguration(
                CustomStringConfiguration.Builder()
                    .setCustomPayButtonText(texts["confirm_button_title"] ?: "")
                    .setCustomPayButtonProgressText(texts["processing_label"] ?: "")
                    .setTotalDescriptionText(texts["total_amount_label"] ?: "")
                    .build()
            )
        }
    }

    /**
     * Each helper throws, so its type is Nothing and it can serve as the right side of ?: in
     * buildCheckout.
     */
    companion object {
        // Exceptions
        private fun invalidResponse() = throw IllegalStateException("Invalid response")
        private fun invalidToken() = throw IllegalStateException("Invalid access token")
        private fun invalidSite() = throw IllegalStateException("Invalid site id")
    }
}
