/*
 * Assembles a fully configured checkout builder from a CheckoutConfiguration and the ids passed
 * in. build() creates a payment processor with its own schedule REST client, derives tracking data
 * and a flow id, and turns charges into charge rules. It then picks one of three builder
 * constructions depending on which intent id is present. Pricing, reauth, header modal or dialog,
 * transaction hooks, review-and-confirm, custom strings and payment method rules are layered onto
 * one AdvancedConfiguration, which is handed over last. Nothing is cached, so every build() call
 * creates new clients and configuration objects.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo.InvoiceInfoDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.CheckoutPaymentBehaviour
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.toPXModalContent
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.PaymentAndCheckoutResult
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.ReviewAndConfirmConfigFactory
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.BPPricingConfiguration
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.BPPricingEntity
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.ModalContentMapper
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.DefaultFeatureFlag
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.FeatureFlag2
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor.BillpaymentsPaymentProcessorV1
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.DynamicDialog
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.CustomStringConfiguration
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmFooterConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.modals.PXModalContent
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the inputs for one checkout; featureFlags may be null and is replaced by
 * DefaultFeatureFlag.INSTANCE when building, and paymentAndCheckoutResult is only passed on to the
 * payment processor.
 */
class PxCheckoutBuilder(
    private val utilityId: Long,
    private val checkoutConfiguration: CheckoutConfiguration,
    private val paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>?,
    private val reminderId: Int?,
    private val accountId: Int?,
    private val reviewAndConfirmData: ReviewAndConfirmDataDTO?,
    private val featureFlags: FeatureFlag2?
) : CheckoutBuilder {

    /**
     * Reads shared state from BillPaymentsDependencies.instance (preferences and tracker) at call
     * time, so the values present there when build() runs are the ones used.
     */
    override fun build(): MercadoPagoCheckout.a {
        val isMergeCustomOptionChecked: Boolean = checkoutConfiguration.twoPaymentMethodsEnabled
        // The preference id serves twice: as the processor's initial payment method here and as
        // the preference passed to the checkout builder below.
        val initialPaymentMethod: String = checkoutConfiguration.preferenceId
        val preferences: BillPaymentsPreferences? = BillPaymentsDependencies.instance.preferences
        // A new REST client and service are created on every build call.
        val scheduleService: ScheduleService = ServiceFactory.buildRestClient(
            ScheduleService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).createService(ScheduleService::class.java)
        // A null featureFlags falls back to the default flag set, which is what the secondary
        // constructor always produces.
        val featureFlagConfig: FeatureFlag2 = featureFlags ?: DefaultFeatureFlag.INSTANCE
        val paymentProcessor: BillpaymentsPaymentProcessorV1 = BillpaymentsPaymentProcessorV1(
            utilityId, isMergeCustomOptionChecked, initialPaymentMethod, paymentAndCheckoutResult, preferences, reminderId, accountId, scheduleService, featureFlagConfig
        )
        val tracker: Tracker = BillPaymentsDependencies.instance.tracker
        // Called before sessionId is read so the tracking configuration below receives the session
        // the tracker has ensured.
        tracker.ensureSessionId()

        val sessionId: String = tracker.sessionId
        val checkoutUtils = CheckoutUtils()
        val billPaymentsDependencies: BillPaymentsDependencies = BillPaymentsDependencies.instance
        // The tracker config turns the checkout configuration into the flow details map, which is
        // used both for the subflow fallback and for the tracking configuration.
        val pxTracker = PxTrackerConfig(utilityId, checkoutUtils, billPaymentsDependencies)
        SiteIdProvider()
        val utilityIdSite: Long = utilityId
        val chargeList: MutableList<Charges> = ArrayList()
        // Charges are copied only when the additional info and its charge list both exist;
        // otherwise chargeList stays empty and no charge rules are added.
        if (checkoutConfiguration.checkoutAdditionalInfo != null) {
            checkoutConfiguration.checkoutAdditionalInfo?.charges?.let { data ->
                chargeList.addAll(data)
            }
        }

        val flowDetails = pxTracker.buildFlowDetails(checkoutConfiguration)
        // An explicit subFlow wins over the one in flowDetails; for example, subFlow "bills" gives
        // "/bills" and the flow id "services/bills", and with neither set the flow id is plain
        // "services".
        val suffixSubflow = if (checkoutConfiguration.subFlow != null) {
            "/${checkoutConfiguration.subFlow}"
        } else if (flowDetails["subflow"] != null) {
            "/${flowDetails["subflow"]}"
        } else {
            ""
        }

        val trackingConfiguration: TrackingConfiguration =
            TrackingConfiguration.Builder()
                .sessionId(sessionId)
                .flowDetail(flowDetails)
                .flowId("services$suffixSubflow")
                .build()

        val paymentBuilder = PaymentConfiguration.Builder(paymentProcessor)

        // Charge rules are added to the payment builder only when at least one charge exists.
        if (chargeList.isNotEmpty()) {
            val chargeRulesBP: MutableList<PaymentTypeChargeRule> = mutableListOf()
            for (charge in chargeList) {
                val message: String? = charge.paymentTypeMessage
                // A charge becomes a free rule when its value compares equal to zero and it has a
                // non-empty message; compareTo ignores scale, so 0.0 counts as zero. A zero charge
                // without a message takes the builder path with an amount of zero.
                val chargeRule: PaymentTypeChargeRule = if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(charge.value)) == 0 && !message.isNullOrEmpty()) {
                    PaymentTypeChargeRule.createChargeFreeRule(charge.paymentType, message)
                } else {
                    val builder = PaymentTypeChargeRule.Builder(charge.paymentType, BigDecimal.valueOf(charge.value))
                    if (charge.alert != null) {
                        builder.setDetailModal(DynamicDialog(charge))
                    }
                    // Every non-free rule gets the same pricing flag: true whenever a pricing
                    // configuration exists, regardless of the charge itself.
                    builder.setIsPricing(checkoutConfiguration.pricingConfiguration != null)
                    builder.build()
                }
                chargeRulesBP.add(chargeRule)
            }
            paymentBuilder.addChargeRules(chargeRulesBP)
        }

        val paymentConfiguration: PaymentConfiguration = paymentBuilder.build()
        val builderPx: MercadoPagoCheckout.a
        val publicKey: String = checkoutConfiguration.publicKey
        val pref: String = checkoutConfiguration.preferenceId
        val setupIntentId: String? = checkoutConfiguration.setupIntentId
        val transactionIntentId: String? = checkoutConfiguration.transactionIntentId
        // A setup intent id takes precedence over a transaction intent id. In both intent branches
        // the preference id and payment configuration are supplied by a separate call to i, while
        // the plain case passes them to the constructor.
        if (setupIntentId != null) {
            builderPx = MercadoPagoCheckout.b.b(publicKey, setupIntentId)
            builderPx.i(pref, paymentConfiguration)
        } else if (transactionIntentId != null) {
            builderPx = MercadoPagoCheckout.b.c(publicKey, transactionIntentId)
            builderPx.i(pref, paymentConfiguration)
        } else {
            builderPx = MercadoPagoCheckout.a(publicKey, pref, paymentConfiguration)
        }

        // Pricing is only touched when the checkout configuration has one; the same presence also
        // drives the charge rules' pricing flag above.
        val pricingConfig: BPPricingConfiguration? = checkoutConfiguration.pricingConfiguration
        if (pricingConfig != null) {
            val ruleSets: MutableList<PricingRuleSet> = mutableListOf()
            val entities: MutableList<PricingEntity> = mutableListOf()
            // With null entities no pricing configuration is produced and the builder is left
            // untouched; an empty entity list still yields a configuration with no entities.
            val pricingConfiguration: PricingConfiguration? = pricingConfig.entities?.let { entitiesItems ->
                for (entitiesItem: BPPricingEntity in entitiesItems) {
                    // Entries lacking a name, a rule set or a rule-set name are skipped.
                    if (entitiesItem.name != null && entitiesItem.ruleSets != null && entitiesItem.ruleSets?.name != null) {
                        val name: String = entitiesItem.ruleSets?.name.orEmpty()
                        val displayName: String? = entitiesItem.ruleSets?.displayName
                        // The mapper may return null, so a rule set can be created without modal
                        // content.
                        val modal: ModalContent? = ModalContentMapper.toModalContent(entitiesItem.ruleSets?.modalContent)
                        ruleSets.add(PricingRuleSet(name, displayName, modal))
                        val entity: PricingEntity = PricingEntity(entitiesItem.name, ruleSets)
                        entities.add(entity)
                    }
                }
                PricingConfiguration.Builder().setPricingEntities(entities).build()
            }

            if (pricingConfiguration != null) {
                builderPx.j = pricingConfiguration
            }
        }

        val token: String? = AuthenticationFacade.getAccessToken()
        val privateToken: String = if (token == null || token.length == 0) "" else token
        builderPx.h(trackingConfiguration)

        Log.debug("b")

        // The reauth extra info carries the utility id as a decimal string, e.g. 42 becomes "42".
        val additionalInfo = ConcurrentHashMap<String, String>()
        additionalInfo["utility_id"] = utilityIdSite.toString()

        val reauthConfiguration: ReauthConfiguration = ReauthConfiguration.Builder()
            .setAdditionalInfo(additionalInfo)
            .build()
        // Kept as a builder so the steps below can add optional settings; it is built once at the
        // end.
        val advancedConfiguration: AdvancedConfiguration.Builder = AdvancedConfiguration.Builder()
            .setExpressPaymentEnable(checkoutConfiguration.expressEnabled)
            .setEscEnabled(checkoutConfiguration.escEnabled)
            .setDiscountParamsConfiguration(
                DiscountParamsConfiguration.Builder().setLabels(checkoutConfiguration.labels).build()
            )
            .setProductId(checkoutConfiguration.flow)
            .setReauthConfiguration(reauthConfiguration)

        checkoutConfiguration.checkoutAdditionalInfo?.let { data ->
            val map: PXModalContent? = data.pxModalContent?.toPXModalContent()
            val dialog: InvoiceInfoDialogQueryParam? = data.paymentAdditionalInfo
            // Only a complete modal content (button, body and title) is used as the one tap header
            if (map != null && map.body.isNotEmpty() && map.title.isNotEmpty()) {
                advancedConfiguration.setOneTapHeaderModalContent(map)
            } else if (dialog != null) {
                val dynamicDialogConfiguration: DynamicDialogConfiguration = DynamicDialogConfiguration.Builder()
                    .addDynamicCreator(DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER, DynamicDialog(dialog))
                    .build()
                advancedConfiguration.setDynamicDialogConfiguration(dynamicDialogConfiguration)
            }
        }

        // Hooks are set under the same condition that selected an intent-based builder above.
        if (checkoutConfiguration.transactionIntentId != null || checkoutConfiguration.setupIntentId != null) {
            advancedConfiguration.setTransactionHooks(
                TransactionHooks(
                    checkoutConfiguration.discriminator,
                    checkoutConfiguration.context
                )
            )
        }

        val reviewAndConfirmConfigFactory = ReviewAndConfirmConfigFactory(
            reviewAndConfirmData,
            ReviewAndConfirmConfiguration.Builder(),
            ReviewAndConfirmFooterConfiguration.Builder()
        )
        val reviewAndConfirmConfiguration = reviewAndConfirmConfigFactory.buildConfiguration()

        // The factory may yield no configuration, in which case none is set here.
        if (reviewAndConfirmConfiguration != null) {
            advancedConfiguration.setReviewAndConfirmConfiguration(reviewAndConfirmConfiguration)
        }

        checkoutConfiguration.customStringConfiguration?.let { customStringConfig ->
            val customStringBuilder = CustomStringConfiguration.Builder()

            customStringConfig.totalDescriptionText?.let { totalDescriptionText ->
                if (!TextUtils.isEmpty(totalDescriptionText) && !"null".equals(totalDescriptionText, ignoreCase = true)) {
                    customStringBuilder.setTotalDescriptionText(customStringConfig.totalDescriptionText)
                }
            }

            customStringConfig.payButtonText?.let { payButtonText ->
                if (!TextUtils.isEmpty(payButtonText) && !"null".equals(payButtonText, ignoreCase = true)) {
                    customStringBuilder.setCustomPayButtonText(customStringConfig.payButtonText)
                }
            }

            // The custom string configuration is set whenever the config object exists, even if
            // both texts were rejected and the builder is empty.
            advancedConfiguration.setCustomStringConfiguration(customStringBuilder.build())
        }

        checkoutConfiguration.checkoutAdditionalInfo?.let { additionalInfoDTO ->

            additionalInfoDTO.paymentMethodBehaviours?.let { behaviours ->
                val paymentMethodBehaviours: MutableList<PaymentMethodBehaviour> = ArrayList()
                val behaviourList: MutableList<Behaviour> = ArrayList()
                // Each incoming behaviour is mapped one to one, keeping its type rules, method
                // rules and slider title.
                for (paymentMethodBehaviour: CheckoutPaymentBehaviour in behaviours) {
                    paymentMethodBehaviours.add(
                        PaymentMethodBehaviour(
                            paymentMethodBehaviour.paymentTypeRules,
                            paymentMethodBehaviour.paymentMethodRules,
                            paymentMethodBehaviour.sliderTitle,
                            behaviourList
                        )
                    )
                }
                advancedConfiguration.setPaymentMethodBehaviours(paymentMethodBehaviours)
            }

            // The rule set is passed through unchanged when present.
            additionalInfoDTO.paymentMethodRules?.let { paymentMethodRules ->
                advancedConfiguration.setPaymentMethodRuleSet(paymentMethodRules)
            }
        }

        // The advanced configuration is built only here, after every optional setting above, and
        // handed to the builder before it is returned.
        builderPx.d(advancedConfiguration.build())
        return builderPx
    }

    /**
     * Secondary constructor for callers without feature flags; it passes null, which build()
     * replaces with the default flag set.
     */
    constructor(
        utilityId: Long,
        checkoutConfiguration: CheckoutConfiguration,
        paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>?,
        reminderId: Int?,
        accountId: Int?,
        reviewAndConfirmData: ReviewAndConfirmDataDTO?
    ) : this(utilityId, checkoutConfiguration, paymentAndCheckoutResult, reminderId, accountId, reviewAndConfirmData, null) {
    }
}
