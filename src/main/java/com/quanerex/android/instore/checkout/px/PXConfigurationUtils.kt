/*
 * Turns the app's CheckoutData into a configured checkout builder for the payment library.
 * configurePXFlow is the entry point. It first collects charge rules on a
 * PaymentConfiguration.Builder, then picks one of three ways to create the builder: by checkout
 * session id, by transaction intent id, or from a preference. Finally it attaches the access
 * token, an advanced configuration and an optional pricing configuration. The private helpers copy
 * the app's DTOs (behaviours, modal contents, texts, pricing data and additional-item rules) one
 * by one into the library's configuration types, and decorateCheckoutPreference re-creates a
 * preference for the signed-in user.
 */
package com.quanerex.android.instore.checkout.px

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.checkout.px.additionalItemRule.ItemRuleMapper.toAdditionalItems
import com.quanerex.android.instore.checkout.px.additionalItemRule.ItemRuleMapper.toPaymentMethodCriteria
import com.quanerex.android.instore.checkout.px.additionalItemRule.ModalContentMapper.toPxModalContent
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.dtos.checkout.additionalitemRules.ISPXAdditionalItemRule
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXBehaviour
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXButton
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXLinkablePhrase
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXLinkableText
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXModalContent
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXPaymentMethodBehaviour
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXText
import com.quanerex.android.instore.dtos.checkout.pricing.PricingConfig
import com.quanerex.android.instore.dtos.checkout.pricing.PricingEntityData
import com.quanerex.android.instore.dtos.checkout.pricing.PricingRuleSetData
import com.quanerex.android.instore.dtos.dynamic_modal.DynamicDialog
import com.quanerex.android.instore.framework.ui.activities.tips.TipSelectionFragment
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmNavigationBarConfiguration
import com.mercadopago.android.px.configuration.Text
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.additional_item.AdditionalItemRule
import com.mercadopago.android.px.configuration.additional_item.PaymentMethodCriteria
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.LinkableText
import com.mercadopago.android.px.model.Site
import com.mercadopago.android.px.model.Sites
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.util.UUID

object PXConfigurationUtils {
    /**
     * Payment type id given to the single charge rule built from extraCashData.amount when no
     * valid charge entries exist.
     */
    const val ACCOUNT_MONEY = "account_money"
    const val CHECKOUT_REQUEST_CODE = 8293

    /**
     * Used only on the transaction-intent path. When CheckoutData carries a preference, the
     * decorated preference and a freshly built payment configuration are stored on the builder.
     * With a null preference the builder is left exactly as the factory returned it.
     */
    private fun applyFallbackIfNeeded(
        checkoutBuilder: MercadoPagoCheckout.a,
        checkoutData: CheckoutData,
        paymentConfigurationBuilder: PaymentConfiguration.Builder
    ) {
        val preference = checkoutData.checkoutPreference
        if (preference != null) {
            val decoratedPreference = decorateCheckoutPreference(preference)
            // Building here captures whatever charge rules were added before this call, so
            // configurePXFlow must add charge rules before it creates the checkout builder.
            val paymentConfig = paymentConfigurationBuilder.build()

            with(checkoutBuilder) {
                this.c = decoratedPreference
                this.h = paymentConfig
            }
        }
    }

    /**
     * Makes the tip selection screen the main fragment of review-and-confirm. The fragment
     * receives the whole CheckoutData and TrackingInfo through its argument Bundle.
     */
    private fun configReviewAndConfirmTips(
        checkoutData: CheckoutData,
        trackingInfo: TrackingInfo
    ): ReviewAndConfirmConfiguration {
        val tipScreenNavBarData = checkoutData.tipData.navigationBar

        // When the tip data has no navigationBar, the builder is built with its defaults. A null
        // background is treated as a transparent bar (true).
        val navigationBarConfig = ReviewAndConfirmNavigationBarConfiguration.Builder()
            .also { navigationBarBuilder ->
                tipScreenNavBarData?.let { navBarData ->
                    navigationBarBuilder.setIsTransparentNavBar(navBarData.background ?: true)
                    navigationBarBuilder.setTitleText(navBarData.title)
                }
            }
            .build()

        // putSerializable accepts these objects, so CheckoutData and TrackingInfo must be
        // Serializable. A new random UUID is generated on every call, so two configurations never
        // share the same "uuid_backup" value.
        val tipSelectionArgs = Bundle().apply {
            putSerializable("checkout_data", checkoutData)
            putSerializable("tracking_info", trackingInfo)
            putString("uuid_backup", UUID.randomUUID().toString())
        }

        return ReviewAndConfirmConfiguration.Builder()
            .setMainFragment(
                TipSelectionFragment::class.java,
                tipSelectionArgs
            )
            .setRemediesBehaviour(ReviewAndConfirmConfiguration.RemediesBehaviour.CONTINUE)
            .setNavBarConfiguration(navigationBarConfig)
            .build()
    }

    /**
     * Returns the builder without building it, so callers can still adjust it. Charge handling
     * example: for charges [null, {credit_card, 10}, {paymentTypeId=null, 5}], the null entry and
     * the entry without a type are dropped, count becomes 1, and one rule is added. If no entry is
     * valid, the rule comes from extraCashData instead.
     */
    @JvmStatic
    fun configurePXFlow(
        checkoutData: CheckoutData,
        px: SplitPaymentProcessor,
        trackingInfo: TrackingInfo,
        tipSelectionDomain: TipSelectionDomain
    ): MercadoPagoCheckout.a {
        val paymentConfigurationBuilder = PaymentConfiguration.Builder(px)
        val charges = checkoutData.charges
        // Counts the charges that passed the filter. It always equals chargeList.size when the
        // when-block below runs.
        var count = 0

        charges?.also { safeCharges ->
            val chargeList = mutableListOf<PaymentTypeChargeRule>()
            // Entries with a missing paymentTypeId or amount are dropped here. This filter is what
            // makes the two !! operators in the builder call safe.
            safeCharges.filterNotNull()
                .filter { nonnullCharge ->
                    nonnullCharge.paymentTypeId != null && nonnullCharge.amount != null
                }
                .forEach { validCharge ->
                    count++
                    val chargeRuleBuilder =
                        PaymentTypeChargeRule.Builder(validCharge.paymentTypeId!!, validCharge.amount!!)
                    // Label, detail modal, taxable and isPricing are set only when present.
                    // Otherwise the builder's own defaults stay in effect.
                    validCharge.label?.let { chargeRuleBuilder.setLabel(it) }
                    validCharge.dynamicDialog?.let { dynamicDialog ->
                        chargeRuleBuilder.setDetailModal(CustomDynamicDialogCreator(dynamicDialog))
                    }
                    validCharge.taxable?.let { chargeRuleBuilder.setTaxable(it) }
                    validCharge.isPricing?.let { chargeRuleBuilder.setIsPricing(it) }
                    chargeList.add(chargeRuleBuilder.build())
                }

            when {
                // When at least one valid charge exists, extraCashData is ignored completely.
                count > 0 -> paymentConfigurationBuilder.addChargeRules(chargeList)
                // Reached only when the charges list exists but yielded no valid rule. If extra
                // cash has no amount either, no charge rules are added at all.
                checkoutData.extraCashData != null && checkoutData.extraCashData.amount != null -> {
                    chargeList.add(
                        PaymentTypeChargeRule(
                            ACCOUNT_MONEY,
                            checkoutData.extraCashData.amount!!
                        )
                    )
                    paymentConfigurationBuilder.addChargeRules(chargeList)
                }
            }
        } ?: checkoutData.extraCashData?.let { extraData ->
            extraData.amount?.let {
                // Reached only when charges is null. The also above returns its non-null receiver,
                // so this elvis branch never runs for a present but invalid list. Example: with
                // extraCashData.amount 20, this adds one account_money rule of 20.
                val chargeList = mutableListOf(PaymentTypeChargeRule(ACCOUNT_MONEY, it))
                paymentConfigurationBuilder.addChargeRules(chargeList)
            }
        }

        val checkoutSessionId = checkoutData.checkoutSessionId
        // A session id takes precedence over a transaction intent id, which takes precedence over
        // the preference path. Only the two later branches pass the payment configuration built
        // above.
        val checkoutBuilder = if (checkoutSessionId != null) {
            MercadoPagoCheckout.b.a(
                checkoutData.publicKey,
                checkoutSessionId
            )
        } else {
            val transactionId = checkoutData.transactionIntentId
            if (transactionId != null) {
                MercadoPagoCheckout.b.c(
                    checkoutData.publicKey,
                    transactionId
                ).apply {
                    // On this path the charge rules reach the builder only through
                    // applyFallbackIfNeeded, which needs a non-null preference.
                    applyFallbackIfNeeded(this, checkoutData, paymentConfigurationBuilder)
                }
            } else {
                // The preference is always decorated with the current user's site and email before
                // it is handed over.
                MercadoPagoCheckout.a(
                    checkoutData.publicKey,
                    decorateCheckoutPreference(checkoutData.checkoutPreference),
                    paymentConfigurationBuilder.build()
                )
            }
        }

        // Applied to whichever builder was chosen above. The pricing configuration is added only
        // when CheckoutData provides one.
        checkoutBuilder.apply {
            g(AuthenticationFacade.getAccessToken())
            d(generateAdvancedConfiguration(checkoutData, trackingInfo, tipSelectionDomain))
            checkoutData.pricingConfiguration?.let { pricingConfig ->
                f(generatePricingConfig(pricingConfig))
            }
        }

        return checkoutBuilder
    }

    /**
     * Builds a new preference rather than changing the given one. Site and customer email come
     * from AuthenticationFacade, not from the input preference. Items, installment limits,
     * exclusions, dates, fees, shipping, branch, processing modes and marketplace are all copied
     * across.
     */
    @JvmStatic
    fun decorateCheckoutPreference(preference: CheckoutPreference): CheckoutPreference {
        // The site is looked up by the id of the authenticated user, so a preference can only be
        // decorated after a login has supplied the site id and email.
        val site: Site = Sites.getById(AuthenticationFacade.getSiteId())
        val customerEmail = AuthenticationFacade.getEmail()
        val builder =
            CheckoutPreference.Builder(site, customerEmail, preference.items).apply {
                setDefaultInstallments(preference.defaultInstallments)
                setMaxInstallments(preference.maxInstallments)
                addExcludedPaymentMethods(preference.excludedPaymentMethods)
                addExcludedPaymentTypes(preference.excludedPaymentTypes)
                setExpirationDate(preference.expirationDateTo)
                setActiveFrom(preference.expirationDateFrom)
                setMarketplaceFee(preference.marketplaceFee)
                setOperationType(preference.operationType)
                setShippingCost(preference.shippingCost)
                setBranchId(preference.branchId)
                setProcessingModes(preference.processingModes)
                setMarketplace(preference.marketplace)
                // An empty additionalInfo string is skipped, so the builder keeps its default
                // instead of receiving "".
                preference.additionalInfo?.takeIf { it.isNotEmpty() }?.let { setAdditionalInfo(it) }
            }

        return builder.build()
    }

    /**
     * Bank deals are always disabled and express payment always enabled. Every other setting
     * depends on CheckoutData. The tip screen and additional-item rules are added only under the
     * conditions checked below.
     */
    private fun generateAdvancedConfiguration(
        checkoutData: CheckoutData,
        trackingInfo: TrackingInfo,
        tipSelectionDomain: TipSelectionDomain
    ): AdvancedConfiguration {

        val advancedConfiguration = AdvancedConfiguration.Builder().apply {
            setBankDealsEnabled(false)
            setEscEnabled(checkoutData.escEnabled)
            setExpressPaymentEnable(true)
            // Payment method behaviours are mapped and set only when the list is present. A
            // missing list leaves the builder default.
            checkoutData.insPxPaymentMethodBehaviours?.also {
                setPaymentMethodBehaviours(
                    mapPaymentMethodBehaviour(
                        it
                    )
                )
            }
            checkoutData.paymentParams?.also { setPaymentParams(it) }
            // Discriminator and contextPx are passed on as transaction hooks even when they are
            // null.
            setTransactionHooks(
                TransactionHooks(
                    checkoutData.discriminator,
                    checkoutData.contextPx
                )
            )
            setDiscountParamsConfiguration(generateDiscountConfiguration(checkoutData))

            // Each of these two blocks builds its own DynamicDialogConfiguration holding a single
            // creator. When both the payment and the charge dialog exist,
            // setDynamicDialogConfiguration is called twice, with the charge dialog last.
            checkoutData.orderExtraData?.payment?.also { dynamicDialog: DynamicDialog ->
                setDynamicDialogConfiguration(
                    generateDynamicDialogConfiguration(
                        DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER,
                        dynamicDialog
                    )
                )
            }
            checkoutData.orderExtraData?.charge?.also {
                setDynamicDialogConfiguration(
                    generateDynamicDialogConfiguration(
                        DynamicDialogConfiguration.DialogLocation.ENTER_REVIEW_AND_CONFIRM,
                        it
                    )
                )
            }

            // The tip screen is configured only for tip version 3 and an eligible order. With
            // version 2, for example, the && short-circuits and eligibility is never checked. The
            // cast throws ClassCastException if the given domain does not implement
            // TipEligibilityChecker.
            checkoutData.tipData
                ?.version
                ?.takeIf { tipsVersion ->
                    val checkoutPreference = checkoutData.checkoutPreference
                    tipsVersion == 3 &&
                            (tipSelectionDomain as TipEligibilityChecker).isEligibleForTip(checkoutData.tipData, checkoutPreference)
                }
                ?.also {
                    setReviewAndConfirmConfiguration(
                        configReviewAndConfirmTips(
                            checkoutData,
                            trackingInfo
                        )
                    )
                }

            // Each criteria type has its own requirements. "include_exclude_items" needs both
            // criteria, "include_for_all" needs none, "include_for_all_except" needs the excluded
            // criteria, and "exclude_for_all_except" needs the included criteria. A missing
            // criterion or an unknown type throws IllegalArgumentException, which aborts the whole
            // advanced configuration.
            checkoutData.additionalItems?.also { ruleList: List<ISPXAdditionalItemRule> ->
                ArrayList<AdditionalItemRule>(ruleList.size).also { additionalItemRuleList ->
                    // Each rule is mapped according to its criteria type
                    ruleList.forEach { rule ->
                        val additionalItemRule: AdditionalItemRule? = when (rule.criteriaType) {
                            "include_exclude_items" -> {
                                // Both criteria are checked up front, so a rule missing either one
                                // fails before any items are mapped.
                                if (rule.includedPaymentMethodCriteria == null) {
                                    throw IllegalArgumentException("required AdditionalItemRule includedPaymentMethodCriteria")
                                }
                                if (rule.excludedPaymentMethodCriteria == null) {
                                    throw IllegalArgumentException("required AdditionalItemRule excludedPaymentMethodCriteria")
                                }
                                val includedCriteria = rule.includedPaymentMethodCriteria
                                    ?.toPaymentMethodCriteria()
                                    ?: PaymentMethodCriteria()
                                val excludedCriteria = rule.excludedPaymentMethodCriteria
                                    ?.toPaymentMethodCriteria()
                                val items = rule.items.toAdditionalItems()
                                AdditionalItemRule(items, includedCriteria, excludedCriteria)
                            }
                            "include_for_all" ->
                                AdditionalItemRule.includedForAll(rule.items.toAdditionalItems())
                            "include_for_all_except" -> {
                                val items = rule.items.toAdditionalItems()
                                val excludedCriteria = rule.excludedPaymentMethodCriteria
                                    ?.toPaymentMethodCriteria()
                                // requireNotNull throws IllegalArgumentException when the rule has
                                // no excluded criteria.
                                AdditionalItemRule.includedForAllExcept(items, requireNotNull(excludedCriteria))
                            }
                            "exclude_for_all_except" -> {
                                val items = rule.items.toAdditionalItems()
                                val includedCriteria = rule.includedPaymentMethodCriteria
                                    ?.toPaymentMethodCriteria()
                                    ?: throw IllegalArgumentException("required AdditionalItemRule includedPaymentMethodCriteria")
                                AdditionalItemRule.excludedForAllExcept(items, includedCriteria)
                            }
                            else -> throw IllegalArgumentException("Incorrect Criteria Type")
                        }
                        additionalItemRule?.let { additionalItemRuleList.add(it) }
                    }
                    // An empty rule list leaves additional items unset instead of passing an empty
                    // list.
                    if (additionalItemRuleList.isNotEmpty()) {
                        setAdditionalItems(additionalItemRuleList)
                    }
                }
            }
        }.build()

        return advancedConfiguration
    }

    /**
     * The product id is always set. Labels are set only when non-null, and additional params only
     * when the map is non-empty.
     */
    private fun generateDiscountConfiguration(checkoutData: CheckoutData): DiscountParamsConfiguration {
        return DiscountParamsConfiguration.Builder()
            .setProductId(checkoutData.productId).apply {
                checkoutData.labels?.also { setLabels(it) }
                checkoutData.additionalParams?.takeIf { it.isNotEmpty() }?.also {
                    addAdditionalParams(checkoutData.additionalParams)
                }
            }.build()
    }

    /**
     * Wraps the DTO in a CustomDynamicDialogCreator and registers it at the single location given
     * by the caller.
     */
    private fun generateDynamicDialogConfiguration(
        dialogLocation: DynamicDialogConfiguration.DialogLocation,
        dynamicDialog: DynamicDialog
    ): DynamicDialogConfiguration {
        val customDynamicDialog = CustomDynamicDialogCreator(dynamicDialog)
        return DynamicDialogConfiguration
            .Builder()
            .addDynamicCreator(
                dialogLocation,
                customDynamicDialog
            )
            .build()
    }

    /**
     * Every entity in config.entities is mapped. A null entity or rule set makes
     * mapPricingEntities throw.
     */
    private fun generatePricingConfig(config: PricingConfig): PricingConfiguration {
        return PricingConfiguration.Builder()
            .apply { setPricingEntities(mapPricingEntities(config.entities)) }
            .build()
    }

    /**
     * Returns an empty list for null or empty input. modalContent takes precedence over
     * pxModalContent. A behaviour with neither is dropped, so the result can be shorter than the
     * input: for example, three behaviours with only the first two having content give two
     * entries.
     */
    private fun mapBehaviour(behaviours: List<INSPXBehaviour>?): List<Behaviour> {
        val behaviourList: MutableList<Behaviour> = ArrayList()

        if (behaviours.isNullOrEmpty()) {
            return behaviourList
        }

        for (behaviour: INSPXBehaviour in behaviours) {
            if (behaviour.modalContent != null) {
                behaviourList.add(Behaviour(
                    behaviour.type,
                    mapModalContent(behaviour.modalContent!!)
                ))
            } else if (behaviour.pxModalContent != null) {
                behaviourList.add(
                    Behaviour(
                        behaviour.type,
                        behaviour.pxModalContent.toPxModalContent()
                    )
                )
            }
        }
        return behaviourList
    }

    /**
     * A null button maps to null. Otherwise its label and target are copied.
     */
    private fun mapButton(button: INSPXButton?): Button? {
        return button?.let { Button(button.label, it.target) }
    }

    /**
     * Maps phrases one to one and keeps their order. An empty list gives an empty list.
     */
    private fun mapLinkablePhrase(phrases: List<INSPXLinkablePhrase>): List<LinkableText.LinkablePhrase> {
        val mappedPhrases: MutableList<LinkableText.LinkablePhrase> = ArrayList()

        for (phrase: INSPXLinkablePhrase in phrases) {
            LinkableText.LinkablePhrase(
                phrase.phrase,
                phrase.textColor,
                phrase.link,
                phrase.html,
                phrase.installments
            ).also { newPhase ->
                mappedPhrases.add(newPhase)
            }
        }
        return mappedPhrases
    }

    /**
     * A null text maps to null. Otherwise its phrases are mapped through mapLinkablePhrase and its
     * links are copied unchanged.
     */
    private fun mapLinkableText(text: INSPXLinkableText?): LinkableText? {
        return text?.let {
            LinkableText(
                it.text,
                text.textColor,
                mapLinkablePhrase(text.linkablePhrases),
                text.links
            )
        }
    }

    /**
     * A missing description becomes an empty Text, so ModalContent always receives a description.
     * Title, button and linkable text stay null when absent.
     */
    private fun mapModalContent(modalContent: INSPXModalContent): ModalContent {
        return ModalContent(
            mapText(modalContent.description) ?: Text(""),
            mapButton(modalContent.button),
            mapText(modalContent.title),
            modalContent.imageUrl,
            mapLinkableText(
                modalContent.linkableText
            )
        )
    }

    /**
     * Produces exactly one PaymentMethodBehaviour per input entry, in order. Null or empty inner
     * behaviours become an empty list through mapBehaviour.
     */
    private fun mapPaymentMethodBehaviour(paymentMethodBehaviours: List<INSPXPaymentMethodBehaviour>): List<PaymentMethodBehaviour> {
        val newPaymentMethodBehaviour: MutableList<PaymentMethodBehaviour> = ArrayList()

        for (name: INSPXPaymentMethodBehaviour in paymentMethodBehaviours) {
            name.run{
            PaymentMethodBehaviour(
                name.paymentTypeRules,
                name.paymentMethodRules,
                name.sliderTitle,
                mapBehaviour(name.behaviours)
            ).also { newPaymentMethodBehaviour.add(it) }}
        }
        return newPaymentMethodBehaviour
    }

    /**
     * Keeps the order of entityData. A null element throws NullPointerException at the !! below
     * instead of being skipped.
     */
    private fun mapPricingEntities(entityData: List<PricingEntityData?>): List<PricingEntity> {
        val entities: MutableList<PricingEntity> = ArrayList<PricingEntity>()

        for (data: PricingEntityData? in entityData) {
            val ruleSets = mapPricingRuleSets(data!!.ruleSets)
            entities.add(PricingEntity(data.name, ruleSets))
        }
        return entities
    }

    private fun mapPricingRuleSets(ruleSetData: List<PricingRuleSetData?>): List<PricingRuleSet> {
        val ruleSets: MutableList<PricingRuleSet> = ArrayList<PricingRuleSet>()

        for (data: PricingRuleSetData? in ruleSetData) {
            // As in mapPricingEntities, a null rule set element throws NullPointerException
            // instead of being skipped.
            val content = mapModalContent(data!!.dynamicDialog)
            ruleSets.add(PricingRuleSet(data.name, data.displayName, content))
        }
        return ruleSets
    }

    private fun mapText(text: INSPXText?): Text? {
        // Message, background colour, text colour and weight are copied as they are. A null input
        // gives null.
        return text?.let { Text(it.message, it.backgroundColor, it.textColor, text.weight) }
    }

    /**
     * Converts a DynamicDialog into a ModalContent with no button. A null dialog gives null. The
     * title is the header title, or the subtitle when the title is null.
     */
    private fun mapModalContent(dynamicDialog: DynamicDialog?): ModalContent? {
        if (dynamicDialog == null) return null

        val header = dynamicDialog.content?.header
        val title = header?.title ?: header?.subtitle
        // Joins the descriptions of the "description" components, one per line
        val message =  dynamicDialog.content
            ?.components
            ?.mapNotNull { component -> component?.description?.takeIf { component.type == "description" } }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(System.lineSeparator())

        // With no description components, the description falls back to an empty Text. The title
        // Text is created only when the header supplied one.
        return ModalContent(
            Text(message ?: ""),
            null,
            title?.let { Text(it) }
        )
    }

    /**
     * True for Activity.RESULT_OK and for the result code 666. Every other code, including
     * Activity.RESULT_CANCELED, gives false.
     */
    @JvmStatic
    fun isPaymentFinished(resultCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK || resultCode == 666
    }
}
