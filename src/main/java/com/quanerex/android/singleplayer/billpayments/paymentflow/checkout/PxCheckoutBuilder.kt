package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo.InvoiceInfoDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.CheckoutPaymentBehaviour
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO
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
import com.mercadopago.android.px.core.d
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the checkout builder from a CheckoutConfiguration, adding charge rules, pricing, tracking
 * and advanced options.
 */
class PxCheckoutBuilder(
    private val utilityId: Long,
    private val checkoutConfiguration: CheckoutConfiguration,
    private val lifecycleOwner: LifecycleOwner,
    private val retryCount: Int?,
    private val flowStep: Int?,
    private val reviewAndConfirmData: ReviewAndConfirmDataDTO,
    private val featureFlags: FeatureFlag2?
) : CheckoutBuilder {

    override fun build(): d.a {
        val isMergeCustomOptionChecked: Boolean = checkoutConfiguration.getTwoPaymentMethodsEnabled()
        val initialPaymentMethod: String = checkoutConfiguration.getPreferenceId()
        val preferences: BillPaymentsPreferences? = BillPaymentsDependencies.instance.preferences
        val scheduleService: ScheduleService = ServiceFactory.createClient(
            ScheduleService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).m(ScheduleService::class.java)
        // A null featureFlags, as passed by the shorter constructor, falls back to
        // DefaultFeatureFlag.
        val featureFlagConfig: FeatureFlag2 = featureFlags ?: DefaultFeatureFlag.INSTANCE
        val paymentProcessor: BillpaymentsPaymentProcessorV1 = BillpaymentsPaymentProcessorV1(
            utilityId, isMergeCustomOptionChecked, initialPaymentMethod, lifecycleOwner, preferences, retryCount, flowStep, scheduleService, featureFlagConfig
        )
        val tracker: Tracker = BillPaymentsDependencies.instance.tracker
        // The session must be started before sessionId is read, so the tracking configuration
        // below uses this session.
        tracker.ensureSessionId()

        val sessionId: String = tracker.sessionId
        val checkoutUtils = CheckoutUtils()
        val billPaymentsDependencies: BillPaymentsDependencies = BillPaymentsDependencies.instance
        val pxTracker = PxTrackerConfig(utilityId, checkoutUtils, billPaymentsDependencies)
        SiteIdProvider()
        val utilityIdSite: Long = utilityId
        val chargeList: MutableList<Charges> = ArrayList()
        // Charges are copied into a fresh list. Missing additional info or charges leave it empty,
        // and then no charge rules are added.
        if (checkoutConfiguration.getCheckoutAdditionalInfo() != null) {
            checkoutConfiguration.getCheckoutAdditionalInfo()?.getCharges()?.let { data ->
                chargeList.addAll(data)
            }
        }

        val flowDetails = pxTracker.buildFlowDetails(checkoutConfiguration)
        // An explicit subflow wins over the one in flowDetails. For example, a subflow "x" gives
        // the flow id "services/x", and no subflow gives "services".
        val suffixSubflow = if (checkoutConfiguration.getSubFlow() != null) {
            "/${checkoutConfiguration.getSubFlow()}"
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

        if (chargeList.isNotEmpty()) {
            val chargeRulesBP: MutableList<PaymentTypeChargeRule> = mutableListOf()
            for (charge in chargeList) {
                val message: String? = charge.getPaymentTypeMessage()
                // compareTo is used so that any zero, such as 0.00, counts as zero. A zero charge
                // with no message still goes through the regular builder.
                val chargeRule: PaymentTypeChargeRule = if (BigDecimal.ZERO.compareTo(charge.getValue()) == 0 && !TextUtils.isEmpty(message)) {
                    PaymentTypeChargeRule.createChargeFreeRule(charge.getPaymentType(), message)
                } else {
                    val builder = PaymentTypeChargeRule.Builder(charge.getPaymentType(), charge.getValue())
                    // The detail modal is attached only when the charge has an alert.
                    if (charge.getAlert() != null) {
                        builder.setDetailModal(DynamicDialog(charge))
                    }
                    // Charges are marked as pricing whenever a pricing configuration exists,
                    // whatever their value.
                    builder.setIsPricing(checkoutConfiguration.getPricingConfiguration() != null)
                    builder.build()
                }
                chargeRulesBP.add(chargeRule)
            }
            paymentBuilder.addChargeRules(chargeRulesBP)
        }

        val paymentConfiguration: PaymentConfiguration = paymentBuilder.build()
        val builderPx: d.a
        val publicKey: String = checkoutConfiguration.getPublicKey()
        val pref: String = checkoutConfiguration.getPreferenceId()
        val setupIntentId: String? = checkoutConfiguration.getSetupIntentId()
        val transactionIntentId: String? = checkoutConfiguration.getTransactionIntentId()
        // A setup intent takes precedence over a transaction intent. With neither, the builder is
        // created from the preference alone.
        if (setupIntentId != null) {
            builderPx = d.b.b(publicKey, setupIntentId)
            builderPx.i(pref, paymentConfiguration)
        } else if (transactionIntentId != null) {
            builderPx = d.b.c(publicKey, transactionIntentId)
            builderPx.i(pref, paymentConfiguration)
        } else {
            builderPx = d.a(publicKey, pref, paymentConfiguration)
        }

        val pricingConfig: BPPricingConfiguration? = checkoutConfiguration.getPricingConfiguration()
        if (pricingConfig != null) {
            val ruleSets: MutableList<PricingRuleSet> = mutableListOf()
            val entities: MutableList<PricingEntity> = mutableListOf()
            // With null entities nothing is set. With a non-null list, a configuration is set even
            // if no entry passes the filter.
            val pricingConfiguration: PricingConfiguration? = pricingConfig.getEntities()?.let { entitiesItems ->
                for (entitiesItem: BPPricingEntity in entitiesItems) {
                    // Entries lacking a name, a rule set or a rule set name are skipped.
                    if (entitiesItem.getName() != null && entitiesItem.getRuleSets() != null && entitiesItem.getRuleSets()?.getName() != null) {
                        val name: String? = entitiesItem.getRuleSets()?.getName()
                        val displayName: String? = entitiesItem.getRuleSets()?.getDisplayName()
                        val modal: ModalContent = ModalContentMapper.toModalContent(entitiesItem.getRuleSets()?.getModalContent())
                        ruleSets.add(PricingRuleSet(name, displayName, modal))
                        val entity: PricingEntity = PricingEntity(entitiesItem.getName(), ruleSets)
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

        // The utility id goes to reauthentication as its decimal string, under the key
        // "utility_id".
        val additionalInfo = ConcurrentHashMap<String, String>()
        additionalInfo["utility_id"] = utilityIdSite.toString()

        val reauthConfiguration: ReauthConfiguration? = ReauthConfiguration.Builder()
            .setAdditionalInfo(additionalInfo)
            .build()
        val advancedConfiguration: AdvancedConfiguration.Builder = AdvancedConfiguration.Builder()
            .setExpressPaymentEnable(checkoutConfiguration.getExpressEnabled())
            .setEscEnabled(checkoutConfiguration.getEscEnabled())
            .setDiscountParamsConfiguration(
                DiscountParamsConfiguration.Builder().setLabels(checkoutConfiguration.getLabels()).build()
            )
            .setProductId(checkoutConfiguration.getFlow())
            .setReauthConfiguration(reauthConfiguration)

        checkoutConfiguration.getCheckoutAdditionalInfo()?.let { data ->
            val map: PXModalContent? = u.l(data.getPxModalContent())
            val dialog: InvoiceInfoDialogQueryParam? = data.getPaymentAdditionalInfo()
            // Only a complete modal content (button, body and title) is used as the one tap header
            if (map != null && map.getPrimaryButton() != null && map.getHtmlBody() != null && map.getTitle() != null) {
                advancedConfiguration.setOneTapHeaderModalContent(map)
            } else if (dialog != null) {
                val dynamicDialogConfiguration: DynamicDialogConfiguration? = DynamicDialogConfiguration.Builder()
                    .addDynamicCreator(DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER, DynamicDialog(dialog))
                    .build()
                advancedConfiguration.setDynamicDialogConfiguration(dynamicDialogConfiguration)
            }
        }

        // Hooks are added only in the intent cases, the same cases that picked the intent builders
        // above.
        if (checkoutConfiguration.getTransactionIntentId() != null || checkoutConfiguration.getSetupIntentId() != null) {
            advancedConfiguration.setTransactionHooks(
                TransactionHooks(
                    checkoutConfiguration.getDiscriminator(),
                    checkoutConfiguration.getContext()
                )
            )
        }

        val reviewAndConfirmConfigFactory = ReviewAndConfirmConfigFactory(
            reviewAndConfirmData,
            ReviewAndConfirmConfiguration.Builder(),
            ReviewAndConfirmFooterConfiguration.Builder()
        )
        val reviewAndConfirmConfiguration = reviewAndConfirmConfigFactory.buildConfiguration()

        // The factory may return null, and then the default review and confirm screen is kept.
        if (reviewAndConfirmConfiguration != null) {
            advancedConfiguration.setReviewAndConfirmConfiguration(reviewAndConfirmConfiguration)
        }

        checkoutConfiguration.getCustomStringConfiguration()?.let { customStringConfig ->
            val customStringBuilder = CustomStringConfiguration.Builder()

            // A text is applied only if it is non-empty and not the literal "null" in any letter
            // case. For example, "NULL" is ignored.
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

            // The configuration is set even when neither text passed, which yields an empty custom
            // string configuration.
            advancedConfiguration.setCustomStringConfiguration(customStringBuilder.build())
        }

        checkoutConfiguration.getCheckoutAdditionalInfo()?.let { additionalInfoDTO ->

            additionalInfoDTO.getPaymentMethodBehaviours()?.let { behaviours ->
                val paymentMethodBehaviours: MutableList<PaymentMethodBehaviour> = ArrayList()
                // Every behaviour receives this same empty list.
                val behaviourList: MutableList<Behaviour> = ArrayList()
                for (paymentMethodBehaviour: CheckoutPaymentBehaviour in behaviours) {
                    paymentMethodBehaviours.add(
                        PaymentMethodBehaviour(
                            paymentMethodBehaviour.getPaymentTypeRules(),
                            paymentMethodBehaviour.getPaymentMethodRules(),
                            paymentMethodBehaviour.getSliderTitle(),
                            behaviourList
                        )
                    )
                }
                advancedConfiguration.setPaymentMethodBehaviours(paymentMethodBehaviours)
            }

            additionalInfoDTO.getPaymentMethodRules()?.let { paymentMethodRules ->
                advancedConfiguration.setPaymentMethodRuleSet(paymentMethodRules)
            }
        }

        // Must come after every setter above, because they all act on the builder.
        builderPx.d(advancedConfiguration.build())
        return builderPx
    }

    /**
     * For callers without feature flags. It passes null, which build() replaces with
     * DefaultFeatureFlag.
     */
    constructor(
        utilityId: Long,
        checkoutConfiguration: CheckoutConfiguration,
        lifecycleOwner: LifecycleOwner,
        retryCount: Int?,
        flowStep: Int?,
        reviewAndConfirmData: ReviewAndConfirmDataDTO
    ) : this(utilityId, checkoutConfiguration, lifecycleOwner, retryCount, flowStep, reviewAndConfirmData, null) {
    }
}
