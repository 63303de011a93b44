/*
 * Builds a money-in checkout from a configuration fetched for a product and amount. createCheckout
 * first reads the access token and the site id. It then turns the optional charge in the fetched
 * configuration into a single charge rule and sets advanced options that depend on the site. The
 * stored session id is cleared before one is read for tracking. The public key, preference id,
 * payment configuration, access token and options all go to the object from
 * com.mercadopago.android.px.core.d.a, and the method returns the result of its a().
 */
package com.mercadopago.android.moneyin.v2.px

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.commons.session.SessionId
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationService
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

class CheckoutStarter(
    private val pxTrackingListener: d,
    private val paymentProcessor: SplitPaymentProcessor,
    private val userDataProvider: SessionSiteProvider,
    private val pxConfigurationService: PxConfigurationService,
) {
    suspend fun createCheckout(productId: String, amount: Double): com.mercadopago.android.px.core.d {

        // Both lookups run before any network call. A null token or site id makes error() throw
        // IllegalStateException, so fetchConfiguration is not reached.
        val accessToken = AuthenticationFacade.getAccessToken() ?: error("Invalid access token")
        val siteId = SessionSiteProvider.currentSiteId() ?: error("Invalid site id")

        // Suspends while fetching. The result supplies productId, publicKey and prefId, plus the
        // optional charge, config and texts used below.
        val dto = pxConfigurationService.fetchConfiguration(productId, amount)
        val builder = PaymentConfiguration.Builder(paymentProcessor)
        // No charge rule is added when the response has no charge. The rule is taxable only when
        // config holds charge_tax as text that toBoolean reads as true, ignoring case. A missing
        // map or key gives false.
        dto.charge?.let { charge ->
            val shouldTax = dto.config?.get("charge_tax")?.toBoolean() ?: false
            val modal = PXModalContent(
                charge.dialog.title.toString(),
                charge.dialog.description.toString(),
                Button(charge.dialog.buttonTitle.toString())
            )
            // toBigDecimal goes through the Double's string form, so 0.1 becomes exactly 0.1
            // rather than its full binary expansion.
            builder.addChargeRules(
                listOf(
                    PaymentTypeChargeRule
                        .Builder(charge.paymentType, charge.chargeAmount.toBigDecimal())
                        .setLabel(charge.label)
                        .setModalContent(modal)
                        .setTaxable(shouldTax)
                        .build()
                )
            )
        }
        // This is built after the charge block so that any charge rule is included.
        val builtPaymentConfiguration = builder.build()

        val advancedConfigurationBuilder = AdvancedConfiguration.Builder()
            .setProductId(dto.productId)

        // Express payment is enabled for every site except MLB. The comparison ignores case, so
        // "mlb" also leaves it off.
        if (!siteId.equals("MLB", ignoreCase = true)) {
            advancedConfigurationBuilder.setExpressPaymentEnable(true)
        }
        // Unlike the MLB check, this comparison is case-sensitive: only exactly "MLA" gives false,
        // and "mla" would still accept third-party cards.
        val acceptThirdPartyCard = siteId != "MLA"

        val checkoutBuilder = com.mercadopago.android.px.core.d.a(dto.publicKey, dto.prefId, builtPaymentConfiguration)
        val texts = dto.texts

        checkoutBuilder.e(OperationType.MONEY_IN)

        // Reset the stored session so a fresh one is used for tracking
        SessionId.storedSessionId = null
        checkoutBuilder.h(TrackingConfiguration.Builder().sessionId(SessionId.getSessionId()).build())
        c.a(pxTrackingListener, emptyMap(), "/moneyin")

        // When texts is null, no custom strings are set. When it is present, each missing key
        // falls back to an empty string. For example, a map with only confirm_button_title leaves
        // the progress and total texts empty.
        texts?.let {

            val confirmButtonText = texts["confirm_button_title"] ?: ""
            val processingLabel = texts["processing_label"] ?: ""
            val totalAmountLabel = texts["total_amount_label"] ?: ""
            val customStringConfiguration = CustomStringConfiguration.Builder()
                .setCustomPayButtonText(confirmButtonText)
                .setCustomPayButtonProgressText(processingLabel)
                .setTotalDescriptionText(totalAmountLabel)
                .build()
            advancedConfigurationBuilder.setCustomStringConfiguration(customStringConfiguration)
        }

        // Third-party card acceptance is set last on the same advanced builder, after the optional
        // custom strings, and the built result is passed on.
        checkoutBuilder.d(
            advancedConfigurationBuilder
                .setAcceptThirdPartyCard(acceptThirdPartyCard)
                .build())

        checkoutBuilder.g(accessToken)
        return checkoutBuilder.a()
    }
}
