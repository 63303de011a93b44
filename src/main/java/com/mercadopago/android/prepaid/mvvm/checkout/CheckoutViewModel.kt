/*
 * View model for a checkout screen that starts the payment checkout and then collects its result.
 * startCheckout picks a payment processor, builds a checkout builder by which intent id the
 * preference node carries, adds the access token, configuration and optional pricing, and launches
 * it through ContextTrackingAction. The result comes back through the shared
 * CheckoutDtoSingleton.resultHolder, whose observer each constructor points at this instance's
 * lambda. That lambda stores the prepaid model, tracking node, congrats buttons and custom rows,
 * which goToActivity and getCustomRowButtonByActionCode later read. isCheckoutStarted is kept
 * across recreation via saveInstanceState and restoreInstanceState.
 */
package com.mercadopago.android.prepaid.mvvm.checkout

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.checkout.dtos.CheckoutDtoSingleton
import com.mercadopago.android.prepaid.checkout.dtos.CustomRow
import com.mercadopago.android.prepaid.checkout.dtos.Entity
import com.mercadopago.android.prepaid.checkout.dtos.PreferenceNode
import com.mercadopago.android.prepaid.checkout.processor.DefaultPrepaidPaymentProcessor
import com.mercadopago.android.prepaid.checkout.processor.PrepaidScheduledPaymentProcessor
import com.mercadopago.android.prepaid.checkout.utils.ContextTrackingAction
import com.mercadopago.android.prepaid.checkout.utils.OneTapConfigFactory
import com.mercadopago.android.prepaid.checkout.utils.PrepaidTrackingListener
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PaymentAndCheckoutResult
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.CollectionUtils
import com.mercadopago.android.prepaid.common.util.OptionalValue
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.core.v2.PaymentProcessor

class CheckoutViewModel : BaseViewModel<CheckoutModel> {

    /**
     * Overwritten by the observer with the result's tracking node; when null, goToActivity
     * navigates without sending a tracking event.
     */
    var trackingNode: TrackingNode? = null
    var primaryButton: Button? = null
    var secondaryButton: Button? = null
    var customRows: List<CustomRow>? = null
    /**
     * Result model from the last delivered checkout result, passed to navigateNextStep when a
     * button is followed.
     */
    var mPrepaidModel: PrepaidModel? = null
    /**
     * Becomes true once startCheckout runs and is written to and read from the saved Bundle under
     * EXTRA_CHECKOUT_STARTED.
     */
    var isCheckoutStarted: Boolean = false

    val observer: (OptionalValue) -> Unit = observer@{ consumableResult ->
        // Takes the content only once; later deliveries see it as consumed
        val value = if (!consumableResult.consumed) consumableResult.content else null
        // The flag is set even when the content is null, so a holder result is handed to this
        // lambda at most once.
        consumableResult.consumed = true
        val paymentAndCheckoutResult = value as PaymentAndCheckoutResult?
        if (paymentAndCheckoutResult == null) return@observer
        val prepaidModel = paymentAndCheckoutResult.paymentResponse
        mPrepaidModel = prepaidModel
        this.trackingNode = prepaidModel?.trackingNode

        val congratsNode = prepaidModel?.getCongratsNode()
        // Buttons and custom rows are read only when the congrats node has at least one button;
        // rows on a node without buttons are ignored.
        if (congratsNode != null && !CollectionUtils.isNullOrEmpty(congratsNode.getButtons())) {
            congratsNode.buttons?.forEach(this::setUpButton)

            // A null rows list leaves any earlier customRows in place.
            if (congratsNode.getCustomRows() != null) {
                this.customRows = congratsNode.getCustomRows()
            }
        }
    }

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer) {
        initializeObserver()
    }

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer) {
        initializeObserver()
    }

    /**
     * Called from both constructors, it replaces whatever observer the shared holder had with this
     * instance's lambda.
     */
    private fun initializeObserver() {
        val holder = CheckoutDtoSingleton.resultHolder
        holder.observer = observer
        // Delivers a result that arrived before the observer was registered
        holder.result?.takeIf { !it.consumed }?.let { observer.invoke(it) }
    }

    /**
     * The type match ignores case; a "button2" button fills primaryButton and any other fills
     * secondaryButton, and with several buttons the last one of each kind wins.
     */
    private fun setUpButton(button: Button) {
        if ("button2".equals(button.getType(), true)) {
            primaryButton = button
        } else {
            secondaryButton = button
        }
    }

    /**
     * The action code is offset into the custom rows list: 992 gives index 2, the third row's
     * button; codes below 990 give a negative index, and codes past the end both yield null
     * through getOrNull.
     */
    fun getCustomRowButtonByActionCode(actionCode: Int): Button? {
        val index = actionCode - 990
        customRows?.let {
            return it.getOrNull(index)?.button
        }
        return null
    }

    fun goToActivity(button: Button?) {
        if (button == null) {
            return
        }
        // Tracking is skipped without a tracking node, but navigation below still happens.
        trackingNode?.let {
            coordinator.trackingManager.track(
                TrackableFactory.createEvent(
                    it,
                    button.forceTrackAction,
                    button.extraData
                )
            )
        }
        SharedHelpers.navigateNextStep(button, coordinator, mPrepaidModel)
    }

    /**
     * A null bundle keeps the current value, false on a fresh instance.
     */
    fun restoreInstanceState(bundle: Bundle?) {
        if (bundle != null) {
            isCheckoutStarted = bundle.getBoolean(EXTRA_CHECKOUT_STARTED)
        }
    }

    fun saveInstanceState(bundle: Bundle) {
        bundle.putBoolean(EXTRA_CHECKOUT_STARTED, isCheckoutStarted)
    }

    fun startCheckout(
        preferenceNode: PreferenceNode,
        context: Context,
        requestCode: Int,
        trackingNode: TrackingNode?,
        prepaidModel: PrepaidModel
    ) {
        val scheduledEnabled = preferenceNode.isScheduledEnabled
        val splitEnabled = preferenceNode.isSplitEnabled

        // Scheduled payments take precedence; the split flag is only used by the default
        // processor.
        val paymentProcessor: PaymentProcessor = if (scheduledEnabled) {
            PrepaidScheduledPaymentProcessor(prepaidModel)
        } else {
            DefaultPrepaidPaymentProcessor(splitEnabled, prepaidModel)
        }

        context?.let {
            val accessToken = AuthenticationFacade.getAccessToken()
            // Builder choice goes by precedence: setupIntentId first, then transactionIntentId,
            // otherwise a builder built from the preference id alone; the first two cases receive
            // the preference id and payment configuration after construction instead.
            val builder: com.mercadopago.android.px.core.d.a = when {
                preferenceNode.setupIntentId != null -> {
                    com.mercadopago.android.px.core.d.b(
                        preferenceNode.publicKey,
                        preferenceNode.setupIntentId
                    ).also { intentBuilder ->
                        intentBuilder.i(
                            preferenceNode.preferenceId,
                            PaymentConfiguration.Builder(paymentProcessor).build()
                        )
                    }
                }
                preferenceNode.transactionIntentId != null -> {
                    com.mercadopago.android.px.core.d.c(
                        preferenceNode.publicKey,
                        preferenceNode.transactionIntentId
                    ).also { intentBuilder ->
                        intentBuilder.i(
                            preferenceNode.preferenceId,
                            PaymentConfiguration.Builder(paymentProcessor).build()
                        )
                    }
                }
                else -> {
                    com.mercadopago.android.px.core.d.a(
                        preferenceNode.publicKey,
                        preferenceNode.preferenceId,
                            PaymentConfiguration.Builder(paymentProcessor).build()
                    )
                }
            }

            builder.g(accessToken)
            builder.h(OneTapConfigFactory.buildTrackingConfiguration())
            builder.d(OneTapConfigFactory.buildAdvancedConfiguration(preferenceNode, trackingNode))

            // Without a pricing configuration, no pricing is set on the builder.
            if (preferenceNode.pricingConfiguration != null) {
                val pricingConfiguration =
                    preferenceNode.pricingConfiguration
                val listRuleSets: MutableList<PricingRuleSet> = ArrayList()
                val listEntities: MutableList<PricingEntity> = ArrayList()
                val checkoutPricing: com.mercadopago.android.px.configuration.pricing.PricingConfiguration? =
                    if ((pricingConfiguration.entities == null)) {
                    null
                } else {
                    for (i in pricingConfiguration.entities!!.indices) {
                        val entity: Entity = pricingConfiguration.entities!![i]
                        // An entity is added only when its name, its rule set and the rule set's
                        // name are all non-null; others are dropped silently.
                        if (entity.name != null) {
                            if (entity.getRuleSet() != null) {
                                if (entity.getRuleSet().name != null) {
                                    listRuleSets.add(
                                        PricingRuleSet(
                                            entity.getRuleSet().name,
                                            entity.getRuleSet().displayName,
                                            entity.getRuleSet().modalContent
                                        )
                                    )
                                    listEntities.add(
                                        (PricingEntity(
                                            entity.name,
                                            listRuleSets
                                        ))
                                    )
                                }
                            }
                        }
                    }
                    com.mercadopago.android.px.configuration.pricing.PricingConfiguration.Builder()
                        .setPricingEntities(listEntities)
                        .build()
                }

                if (checkoutPricing != null) {
                    builder.j = checkoutPricing
                }
            }
            // This call is made before the launch so the tracking node and flow name and detail
            // are passed on first.
            com.mercadopago.android.px.tracking.c.a(
                PrepaidTrackingListener(trackingNode),
                preferenceNode.getFlowDetail(),
                preferenceNode.getFlowName()
            )
            ContextTrackingAction(builder, context, requestCode).launch()
        }
        // Set after the launch call returns.
        isCheckoutStarted = true
    }

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): CheckoutModel {
        // A null prepaid model yields a CheckoutModel whose three fields are all null.
        return CheckoutModel(prepaidModel?.preferenceNode, prepaidModel?.trackingNode, prepaidModel)
    }

    class ViewModelFactory2(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        /**
         * The requested class is not checked; it always builds through the single-argument
         * constructor, so no coordinator is passed in, and the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            CheckoutViewModel(viewTimeMeasurer) as T

        override fun getViewModelClass() = CheckoutViewModel::class.java
    }

    companion object {
        /**
         * Bundle key used by both saveInstanceState and restoreInstanceState.
         */
        const val EXTRA_CHECKOUT_STARTED = "extra_checkout_started"
    }
}
