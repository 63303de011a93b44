/*
 * Starts a payment checkout from a deeplink or a bundle and suspends until it returns a result.
 * The secondary constructor reads the inputs into a StartAutomaticPixPxData model and passes its
 * tracking ids to the tracker. execute then builds an AdvancedConfiguration from the optional
 * checkout data and the optional review-and-confirm URL. It also adds tracking when a flow id is
 * present and pricing rules when provided. Finally it hands the checkout to PxCheckoutLauncher and
 * returns that launcher's awaited result.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain.StartAutomaticPixPxCheckoutData
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain.StartAutomaticPixPxData
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.view.RycAutomaticPixWebViewFragment
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmFooterConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.modals.PXModalContent
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.core.MercadoPagoCheckout

import java.io.Serializable

class StartAutomaticPixPxCheckoutAction(
    private val model: StartAutomaticPixPxData,
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker,
    private val checkoutBuilder: AutomaticPixHolder = AutomaticPixHolder(),
    private val lazyInitBuilder: PxCheckoutLauncher.Builder = PxCheckoutLauncher.Builder()
) : Action<Unit> {

    private val tag = "StartAutomaticPixPxCheckoutAction"

    /**
     * After the model is built, `from` is always copied to the tracker, even when it is null.
     * sessionId and journeyId are copied only when present, so the tracker keeps any values it
     * already had for them.
     */
    constructor(deeplink: Uri, bundle: Bundle?) : this(deeplink.modelFrom(bundle)) {
        with(model) {
            tracker.from = from
            sessionId?.let { tracker.sessionId = it }
            journeyId?.let { tracker.journeyId = it }
        }
    }

    /**
     * Steps run in a fixed order: the advanced configuration is fully built and given to the
     * checkout before tracking and pricing are applied, and only then is the launcher started. The
     * call returns whatever the launcher's resultDeferred completes with, including a failed
     * Result.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> {
        Log.debug(tag)
        val context = client.context
        val checkout = MercadoPagoCheckout.c(model.publicKey, model.transactionIntentId)

        val advancedConfigurationBuilder = AdvancedConfiguration.Builder()
        // With no checkoutData the builder stays empty, so the checkout still gets a default
        // AdvancedConfiguration.
        model.checkoutData?.let { checkoutData ->
            checkoutData.productId?.let { advancedConfigurationBuilder.setProductId(it) }
            val discriminator = checkoutData.discriminator
            val checkoutContext = checkoutData.context
            // Hooks are created only when both parts are usable: a null or empty discriminator, or
            // a missing context, means no hooks are set. The two context values go into the map
            // even if they are null.
            val hooks = if (!discriminator.isNullOrEmpty() && checkoutContext != null) {
                TransactionHooks(
                    discriminator,
                    hashMapOf(
                        "in_store_order_public_id" to checkoutContext.inStoreOrderPublicId,
                        "in_store_flow" to checkoutContext.inStoreFlow
                    )
                )
            } else {
                null
            }
            hooks?.let { advancedConfigurationBuilder.setTransactionHooks(it) }
            // Each point-of-interaction field is mapped as it is, so a missing field shows up as a
            // null value in the map rather than being left out.
            val paymentParams = checkoutData.paymentParams?.let { params ->
                mapOf(
                    "point_of_interaction_type" to params.pointOfInteractionType,
                    "point_of_interaction_linked_to" to params.pointOfInteractionLinkedTo,
                    "point_of_interaction_subtype" to params.pointOfInteractionSubtype
                )
            }
            paymentParams?.let { advancedConfigurationBuilder.setPaymentParams(it) }
        }
        // Only a non-null rycUrl switches the review-and-confirm screen to
        // RycAutomaticPixWebViewFragment. The fragment gets its settings through these arguments,
        // and keys whose model values are null are stored as null strings.
        if (model.rycUrl != null) {
            val fragmentArguments = Bundle().apply {
                putString("public_key", model.publicKey)
                putString("transaction_intent_id", model.transactionIntentId)
                putString("ryc_url", model.rycUrl)
                putString("faq_url", model.faqUrl)
                putString("faq_img_url", model.faqImgUrl)
                putString("background_color", model.backgroundColor)
                putString("component_color", model.componentColor)
                putString("confirm_button_text", model.confirmButtonText)
                putString("confirm_button_progress_text", model.confirmButtonProgressText)
            }
            val reviewAndConfirmBuilder = ReviewAndConfirmConfiguration.Builder()
            // The footer colour is set only when the background colour name resolves to a known
            // style; otherwise the footer keeps its default. The resolved colour int is masked
            // with 0xFFFFFF to drop the alpha byte before formatting, so a theme colour of
            // 0xFF1A2B3C becomes "#1A2B3C".
            AndesColorStyles.fromName(model.backgroundColor)?.let { styles ->
                reviewAndConfirmBuilder.setFooterConfiguration(
                    ReviewAndConfirmFooterConfiguration.Builder()
                        .setBackgroundColor(String.format("#%06X", 0xFFFFFF and AndesColorUtils.getColorFromAttr(context, styles.attr)))
                        .build()
                )
            }
            advancedConfigurationBuilder.setReviewAndConfirmConfiguration(
                reviewAndConfirmBuilder.setMainFragment(RycAutomaticPixWebViewFragment::class.java, fragmentArguments).build()
            )
        }
        checkout.d(advancedConfigurationBuilder.build())

        // Tracking is configured only when a flowId exists; track details without a flowId are
        // ignored.
        model.flowId?.let { flowId ->
            val trackDetails = model.checkoutData?.trackDetails
            val trackingBuilder = TrackingConfiguration.Builder()
            trackingBuilder.flowId(flowId)
            // associate keeps the last value for a repeated key, so two details with the same key
            // leave only the later one in the flow detail map.
            trackDetails?.let { details ->
                trackingBuilder.flowDetail(details.associate { it.key to it.value })
            }
            checkout.h(trackingBuilder.build())
        }

        // Rebuilds the model's pricing data as library objects: each entity becomes a
        // PricingEntity and each of its rule sets becomes a PricingRuleSet, in their original
        // order.
        val pricingConfiguration = model.checkoutData?.pricingConfiguration?.let { configuration ->
            PricingConfiguration.Builder().setPricingEntities(
                configuration.entities.mapTo(ArrayList()) { entity ->
                    PricingEntity(
                        entity.name,
                        entity.ruleSets.mapTo(ArrayList()) { ruleSet ->
                            val content = ruleSet.dynamicDialog?.let { dialog ->
                                PXModalContent(dialog.title, dialog.description, Button(dialog.primaryButton.label))
                            }
                            // Rule sets without a dynamicDialog get null content; when a dialog
                            // exists, only the primary button's label is used to build the modal.
                            PricingRuleSet(ruleSet.name, ruleSet.displayName, content)
                        }
                    )
                }
            ).build()
        }
        // Sets the checkout's pricing configuration
        pricingConfiguration?.let { checkout.j = it }

        Log.debug(lazyInitBuilder.tag)
        // The launcher uses the client's context together with the fully configured checkout.
        val pxCheckoutLauncher = PxCheckoutLauncher(client.context, checkout)
        Log.debug(pxCheckoutLauncher.tag)
        // start must come before the await below, since the deferred result is awaited only after
        // the launch has begun.
        pxCheckoutLauncher.start()
        return pxCheckoutLauncher.resultDeferred.await()
    }

    /**
     * Every execution of this action reports the Requested loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    companion object {
        private const val serialVersionUID = 28985943859487L

        // Bundle values take precedence over the deeplink's query parameters
        private fun Uri.modelFrom(bundle: Bundle?): StartAutomaticPixPxData {
            // Collects every query parameter of the deeplink by name. It serves as the fallback
            // source for each field when the bundle has no value for it.
            val map = queryParameterNames.associateWith { getQueryParameter(it) }
            // Reads the bundle's values under the same keys as the query parameters. With a null
            // bundle, every entry is null, so each field falls back to the deeplink.
            val extras = mapOf(
                "background_color" to bundle?.getString("background_color"),
                "component_color" to bundle?.getString("component_color"),
                "checkout_data" to bundle?.getSerializable("checkout_data"),
                "faq_url" to bundle?.getString("faq_url"),
                "faq_img_url" to bundle?.getString("faq_img_url"),
                "confirm_button_text" to bundle?.getString("confirm_button_text"),
                "confirm_button_progress_text" to bundle?.getString("confirm_button_progress_text"),
                "flow_id" to bundle?.getString("flow_id"),
                "public_key" to bundle?.getString("public_key"),
                "transaction_intent_id" to bundle?.getString("transaction_intent_id"),
                "ryc_url" to bundle?.getString("ryc_url"),
                "from" to bundle?.getString("from"),
                "session_id" to bundle?.getString("session_id"),
                "journey_id" to bundle?.getString("journey_id")
            )

            // A bundle value is used only if it is actually a String; any other type is treated as
            // missing and the query parameter is used instead. checkoutData is the exception: it
            // comes only from the bundle. Any Serializable found there is converted to
            // StartAutomaticPixPxCheckoutData by writing it to JSON with Gson and reading it back,
            // and it stays null when the bundle has no such entry.
            return StartAutomaticPixPxData(
                publicKey = extras["public_key"] as? String ?: ViewTextUtils.getParam("public_key", map),
                transactionIntentId = extras["transaction_intent_id"] as? String ?: ViewTextUtils.getParam("transaction_intent_id", map),
                rycUrl = extras["ryc_url"] as? String ?: ViewTextUtils.getParam("ryc_url", map),
                from = extras["from"] as? String ?: ViewTextUtils.getParam("from", map),
                sessionId = extras["session_id"] as? String ?: ViewTextUtils.getParam("session_id", map),
                journeyId = extras["journey_id"] as? String ?: ViewTextUtils.getParam("journey_id", map),
                faqUrl = extras["faq_url"] as? String ?: ViewTextUtils.getParam("faq_url", map),
                faqImgUrl = extras["faq_img_url"] as? String ?: ViewTextUtils.getParam("faq_img_url", map),
                backgroundColor = extras["background_color"] as? String ?: ViewTextUtils.getParam("background_color", map),
                componentColor = extras["component_color"] as? String ?: ViewTextUtils.getParam("component_color", map),
                confirmButtonText = extras["confirm_button_text"] as? String ?: ViewTextUtils.getParam("confirm_button_text", map),
                confirmButtonProgressText = extras["confirm_button_progress_text"] as? String ?: ViewTextUtils.getParam("confirm_button_progress_text", map),
                flowId = extras["flow_id"] as? String ?: ViewTextUtils.getParam("flow_id", map),
                checkoutData = (extras["checkout_data"] as? Serializable)
                    ?.let { serializable ->
                        GsonParser.getInstance().let { parser ->
                            parser.fromJsonString(parser.toJson(serializable), StartAutomaticPixPxCheckoutData::class.java) as StartAutomaticPixPxCheckoutData?
                        }
                    }
            )
        }
    }
}
