/*
 * Turns bill payments checkout data into a configured PX checkout builder in a single build call.
 * Charge rules go into the payment configuration first. That configuration seeds the builder
 * chosen by intent type: setup intent, then transaction intent, otherwise a plain preference.
 * Pricing, tracking and reauth settings are then added, and modal, review-and-confirm, custom
 * string and payment method settings are layered onto one AdvancedConfiguration builder, which is
 * built and attached last. Flow details come from PxTrackerConfig, which also reads shared
 * preferences and updates tracker state.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.BPCheckoutData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.toPXModalContent
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.ReviewAndConfirmConfigFactory
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.BPPricingConfiguration
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.BPPricingEntity
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.ModalContentMapper
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.DynamicDialog
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.CustomStringConfiguration
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmFooterConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.math.BigDecimal

/**
 * Builds the PX checkout builder from the bill payments checkout data.
 */
class PxCheckoutBuilder2(
    private val bpCheckoutData: BPCheckoutData,
    private val paymentProcessor: SplitPaymentProcessor,
    private val authenticationDelegate: SiteIdProvider,
    private val serviceLocator: BillPaymentsDependencies,
    private val pxTrackerConfig: PxTrackerConfig,
) : CheckoutBuilder {

    /**
     * Nothing is cached, so each call rebuilds every configuration and registers the PX tracking
     * listener again through buildFlowDetails.
     */
    override fun build(): MercadoPagoCheckout.a {
        // Null when there is no additional info or no charges; an empty charges list yields an
        // empty rule list, which is still passed to addChargeRules.
        val chargeRules: List<PaymentTypeChargeRule>? = bpCheckoutData
            .checkoutConfiguration
            .checkoutAdditionalInfo
            ?.charges
            ?.map { charge ->
                with(charge) {
                    val message = paymentTypeMessage

                    // compareTo ignores scale, so BigDecimal.valueOf(0.0), which has scale 1 and
                    // is not equals to BigDecimal.ZERO, still counts as zero. Example: value 0.0
                    // with message "Free" becomes a charge-free rule, while value 0.0 with a null
                    // or empty message falls through to a regular rule of amount 0.
                    if (BigDecimal.valueOf(value).compareTo(BigDecimal.ZERO) == 0 && !message.isNullOrEmpty()) {
                        return@map PaymentTypeChargeRule.createChargeFreeRule(paymentType, message)
                    }

                    PaymentTypeChargeRule.Builder(paymentType, BigDecimal.valueOf(value)).apply {
                        // The detail modal is built from the whole charge, and only when that
                        // charge carries an alert.
                        alert?.let { setDetailModal(DynamicDialog(this@with)) }

                        // Regular rules are flagged as pricing whenever the checkout has a pricing
                        // configuration, whatever the charge itself holds; charge-free rules never
                        // get this flag.
                        setIsPricing(bpCheckoutData.checkoutConfiguration.pricingConfiguration != null)
                    }.build()
                }
            }

        // Built before the checkout builder because every branch below needs it; with null rules,
        // no charge rules are added.
        val config: PaymentConfiguration = PaymentConfiguration.Builder(paymentProcessor)
            .apply { chargeRules?.let { addChargeRules(it) } }
            .build()

        with(bpCheckoutData.checkoutConfiguration) {
            val checkoutBuilder: MercadoPagoCheckout.a =
                if (setupIntentId != null) {
                    MercadoPagoCheckout.b.b(publicKey, setupIntentId!!)
                        .apply { i(preferenceId, config) }
                } else if (transactionIntentId != null) {
                    MercadoPagoCheckout.b.c(publicKey, transactionIntentId!!)
                        .apply { i(preferenceId, config) }
                } else {
                    MercadoPagoCheckout.a(publicKey, preferenceId, config)
                }

            pricingConfiguration?.let { checkoutPricingDTO: BPPricingConfiguration ->
                val pricingRuleSets : MutableList<PricingRuleSet> = mutableListOf()
                val pricingEntities : MutableList<PricingEntity> = mutableListOf()
                // Null when the pricing DTO has no entities, and then no pricing is attached; an
                // empty entities list still produces an empty PricingConfiguration.
                val pricingConfiguration = checkoutPricingDTO.entities?.let { entities ->
                    entities.forEach { entity: BPPricingEntity ->
                        val (id, pricingRuleSetDto) = entity
                        // Entities missing an id, a rule set or a rule set name are dropped and
                        // add nothing to either list.
                        if (id !== null && pricingRuleSetDto !== null && pricingRuleSetDto.name !== null) {
                            pricingRuleSets.add(
                                PricingRuleSet(
                                    pricingRuleSetDto.name,
                                    pricingRuleSetDto.displayName,
                                    ModalContentMapper.toModalContent(pricingRuleSetDto.modalContent)
                                )
                            )

                            pricingEntities.add(
                                PricingEntity(
                                    id,
                                    pricingRuleSets
                                )
                            )
                        }
                    }

                    PricingConfiguration.Builder()
                        .setPricingEntities(pricingEntities)
                        .build()
                }

                pricingConfiguration?.let { checkoutBuilder.j = it }

            }

            val authToken: String? = AuthenticationFacade.getAccessToken()
            val flowDetail = pxTrackerConfig.buildFlowDetails(bpCheckoutData.checkoutConfiguration)
            // Precedence is the configuration's own subFlow, then the preference subflow copied
            // into flowDetail, then an empty string.
            val subflow =
                bpCheckoutData.checkoutConfiguration.subFlow ?: flowDetail["subflow"] ?: ""
            // Example: subflow "topup" gives the flow id "services/topup", while an empty subflow
            // gives just "services".
            val subFlowPrefix = if (subflow.isNotEmpty()) "/$subflow" else subflow

            checkoutBuilder.h(
                TrackingConfiguration.Builder()
                    .sessionId(serviceLocator.tracker.sessionId)
                    .flowDetail(flowDetail)
                    .flowId("services$subFlowPrefix")
                    .build()
            )

            // The utility id is sent with reauthentication as a string, so 42 becomes "42".
            val reauthConfiguration = ReauthConfiguration.Builder()
                .setAdditionalInfo(
                    mapOf(Pair("utility_id", bpCheckoutData.utilityId.toString())),
                )
                .build()


            // Kept as a builder here because the optional settings below are applied to it before
            // it is built at the end.
            val advConfiguration = AdvancedConfiguration.Builder()
                .setExpressPaymentEnable(expressEnabled)
                .setEscEnabled(escEnabled)
                .setDiscountParamsConfiguration(
                    DiscountParamsConfiguration.Builder()
                        .setLabels(bpCheckoutData.checkoutConfiguration.labels)
                        .build()
                )
                .setProductId(flow)
                .setReauthConfiguration(reauthConfiguration)


            checkoutAdditionalInfo?.run {
                // Only a header modal with button, body and title replaces the dynamic dialog
                val headerModalContent = pxModalContent
                    ?.toPXModalContent()
                    ?.takeIf { it.body.isNotEmpty() && it.title.isNotEmpty() }
                if (headerModalContent != null) {
                    advConfiguration.setOneTapHeaderModalContent(headerModalContent)
                    // return@run leaves only this block, so the dynamic dialog is skipped but
                    // every later setting is still applied.
                    return@run
                }

                // With no usable header modal and no paymentAdditionalInfo, neither header setting
                // is applied.
                paymentAdditionalInfo?.let {
                    val dialogConfig = DynamicDialogConfiguration
                        .Builder()
                        .addDynamicCreator(
                            DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER,
                            DynamicDialog(it),
                        )
                        .build()

                    advConfiguration.setDynamicDialogConfiguration(dialogConfig)
                }
            }

            // Transaction hooks are attached only for intent-based checkouts, matching the first
            // two branches that created the builder.
            if (setupIntentId != null || transactionIntentId != null) {
                advConfiguration.setTransactionHooks(TransactionHooks(discriminator, context))
            }

            val reviewAndConfirmConfiguration = ReviewAndConfirmConfigFactory(
                rycDTO = bpCheckoutData.rycData,
                reviewAndConfirmConfigBuilder = ReviewAndConfirmConfiguration.Builder(),
                reviewAndConfirmFooterConfigBuilder = ReviewAndConfirmFooterConfiguration.Builder(),
            ).buildConfiguration()

            // The factory may return null, and then no review-and-confirm configuration is set.
            reviewAndConfirmConfiguration?.let { advConfiguration.setReviewAndConfirmConfiguration(it) }

            // Each text is set only when present, so a custom string config with both texts null
            // is still built and attached.
            customStringConfiguration?.let { customString ->
                val customStringConfiguration = CustomStringConfiguration.Builder()
                    .apply {
                        customString.totalDescriptionText?.let { setTotalDescriptionText(it) }
                        customString.payButtonText?.let { setCustomPayButtonText(it) }
                    }
                    .build()

                advConfiguration.setCustomStringConfiguration(customStringConfiguration)
            }

            // Behaviours are copied field by field into PX objects; a null list leaves the setting
            // untouched, while an empty list sets an empty one.
            checkoutAdditionalInfo?.paymentMethodBehaviours?.map { behaviour ->
                PaymentMethodBehaviour(
                    behaviour.paymentTypeRules,
                    behaviour.paymentMethodRules,
                    behaviour.sliderTitle,
                )
            }?.let { advConfiguration.setPaymentMethodBehaviours(it) }

            checkoutAdditionalInfo?.paymentMethodRules?.let { advConfiguration.setPaymentMethodRuleSet(it) }

            // This must come after every setter above, since changes made to advConfiguration
            // after this point would not reach the built configuration.
            checkoutBuilder.d(advConfiguration.build())

            return checkoutBuilder
        }
    }
}
