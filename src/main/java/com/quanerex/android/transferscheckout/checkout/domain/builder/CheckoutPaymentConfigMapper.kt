/*
 * Turns a checkout API response, the deeplink data and an optional location into the configuration
 * object that opens a payment checkout. The response model and its payment-method keys must be
 * present: they seed the builder returned at the end, and missing ones throw NullPointerException.
 * An AdvancedConfiguration builder is then filled step by step with tracking, an optional
 * review-and-confirm screen, reauth data, transaction hooks, texts, params, rules and behaviours.
 * It is built once, near the end, and passed to the builder together with the operation type and
 * pricing. Other absent values mostly fall back to empty strings, maps or lists.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutDeeplinkData
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.quanerex.android.transferscheckout.checkout.data.model.TransferRequestMetadata
import com.quanerex.android.transferscheckout.checkout.utils.PaymentMapper
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation.ReviewAndConfirmFragment
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.ReviewAndConfirmFragmentV2
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.ReviewAndConfirmFragmentV3
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.ReviewAndConfirmRestyledFragment
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.CustomStringConfiguration
import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmFooterConfiguration
import com.mercadopago.android.px.configuration.SplitCombination
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.model.OperationType
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Mapeador de configuracion del checkout que se utiliza para abrir un checkout de Px
 */
class CheckoutPaymentConfigMapper(val apiResponse: ApiResponse<CheckoutResponse>,
                                  val location: Map<String, Double>?) : PaymentBuilder {

    /**
     * The opt-in covers the experimental standard-library toHexString call in the footer branch.
     * Reads the response model and deeplink data in a fixed order and returns the builder created
     * from the public key and setup intent id.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun createConfiguration(checkoutDeeplinkData: CheckoutDeeplinkData): com.mercadopago.android.px.core.d.a {
        // A failed or empty response cannot produce a configuration, so it fails fast here.
        val model = apiResponse.model ?: throw NullPointerException("Null Checkout response model")

        // Default result-screen settings, attached to the advanced builder later.
        val resultScreenConfig = PaymentResultScreenConfiguration.Builder().build()

        val builder = model.paymentMethods?.let {
            // Both keys are required; either one missing throws before any configuration is
            // assembled.
            val setupIntentId = it.setupIntentId ?: throw NullPointerException("Null SetupIntentId")
            val publicKey = it.publicKey ?: throw NullPointerException("Null PublicKey")
            com.mercadopago.android.px.core.d.b.b(
                publicKey,
                setupIntentId
            )
        } ?: throw NullPointerException("Null SetupIntentId")

        // The idempotency key serves as both the tracking session id and the identifier key; it is
        // an empty string when the amount picker context is absent.
        val sessionId = checkoutDeeplinkData.amountPickerContext?.idempotencyKey ?: ""

        val trackingConfiguration = TrackingConfiguration.Builder()
            .flowId(model.paymentMethods?.flowId ?: "")
            .sessionId(sessionId)
            .build()

        // Tracking goes straight onto the returned builder, not onto the advanced configuration.
        builder.h(trackingConfiguration)

        val advancedConfigurationBuilder = AdvancedConfiguration.Builder()
            .setIdentifierKey(sessionId)

        // When the response asks to skip review and confirm, no review configuration is set at
        // all.
        if (!apiResponse.shouldSkipRyC()) {
            val remediesBehaviour = ReviewAndConfirmConfiguration.RemediesBehaviour.PAY
            // The first matching branch wins: with the migration assistant enabled and P2.c()
            // true, white is used even if footerColor is set. With neither, the footer is left
            // null.
            val footerConfiguration: ReviewAndConfirmFooterConfiguration? = when {
                MigrationAssistantStateHolder.isEnabled && P2.c() -> {
                    ReviewAndConfirmFooterConfiguration.Builder()
                        .setBackgroundColor(UtilsConstants.whiteColor.toHexString())
                        .build()
                }
                UtilsConstants.footerColor.isNotEmpty() -> {
                    ReviewAndConfirmFooterConfiguration.Builder()
                        .setBackgroundColor(UtilsConstants.footerColor)
                        .build()
                }
                else -> null
            }

            // Precedence: the v3 remote flag beats the v2 response check, which beats the default
            // fragment. Within v2, the restyled fragment is chosen only under the same migration
            // condition as the white footer.
            val mainFragment = when {
                FeatureFlagChecker.isFeatureEnabled("active_transfers_checkout_ryc_v3", false) -> {
                    ReviewAndConfirmFragmentV3::class.java
                }
                apiResponse.showReviewAndConfirmV2() -> {
                    when {
                        MigrationAssistantStateHolder.isEnabled && P2.c() -> {
                            ReviewAndConfirmRestyledFragment::class.java
                        }
                        else -> {
                            ReviewAndConfirmFragmentV2::class.java
                        }
                    }
                }
                else -> {
                    ReviewAndConfirmFragment::class.java
                }
            }

            val reviewAndConfirmConfiguration = ReviewAndConfirmConfiguration.Builder()
                .setMainFragment(
                    mainFragment,
                    with(checkoutDeeplinkData) {
                        // Each deeplink context is serialised to JSON and URL-encoded; a null
                        // context is serialised from an empty string instead.
                        Bundle().apply {
                            putString("flow", encodeQueryParam(toQueryParamJson(flowContext ?: "")))
                            putString("account", encodeQueryParam(toQueryParamJson(accountContext ?: "")))
                            putString("checkout", encodeQueryParam(toQueryParamJson(checkoutContext ?: "")))
                            putString("calendar", encodeQueryParam(toQueryParamJson(calendarContext ?: "")))
                            putString("frequency", encodeQueryParam(toQueryParamJson(frequencyContext ?: "")))
                            putString("amount_picker", encodeQueryParam(toQueryParamJson(amountPickerContext ?: "")))
                            // Unlike the keys above, this value is not URL-encoded and is stored
                            // as null when the model has no review context.
                            putString("review_and_confirm_context", model.reviewAndConfirmContext?.let { toQueryParamJson(it) })
                        }
                    })
                .also {
                    // The footer is set only when one was chosen; otherwise the library default
                    // applies.
                    footerConfiguration?.let { config ->
                        it.setFooterConfiguration(config)
                    }
                }
                .setRemediesBehaviour(remediesBehaviour)
                .build()

            advancedConfigurationBuilder.setReviewAndConfirmConfiguration(reviewAndConfirmConfiguration)
        }

        // The value returned here receives every remaining advanced setting. Nothing is built
        // until the behaviours step further down.
        val reauthConfiguration = advancedConfigurationBuilder
            .setPaymentResultScreenConfiguration(resultScreenConfig)

        val reauthOperationId = model.reAuth?.operationId ?: ""
        val reauthExtraInfo = model.reAuth?.extraInfo ?: ""
        val reauthMapOfValues = model.pxAdditionalInfo ?: mutableMapOf<String, String>()

        ReauthConfiguration.Builder()
            .setAdditionalInfo(reauthMapOfValues)
            .also {
                // Operation and withdraw ids are set together or not at all; for example an
                // operation id with null extra info leaves both unset. Additional info is always
                // set, as an empty map when absent.
                if (reauthOperationId.isNotEmpty() && reauthExtraInfo.isNotEmpty()) {
                    it.setOperationId(reauthOperationId)
                        .setWithdrawId(reauthExtraInfo)
                }
            }
            .build()
            .also {
                // The built reauth configuration is attached to the advanced builder while the
                // chain completes.
                reauthConfiguration.setReauthConfiguration(it)
            }

        // When the model has a context map, that same map receives the keys below. Otherwise a new
        // empty map does.
        val extraData = model.context ?: mutableMapOf()

        val payer = model.account?.bankName ?: ""
        val receiver = model.account?.owner?.name ?: ""
        // A missing amount becomes the string "0", not an empty string.
        val amount = checkoutDeeplinkData.amountPickerContext?.amount ?: "0"
        val journeyId = checkoutDeeplinkData.flowContext?.journeyId ?: ""
        val transferSessionId = checkoutDeeplinkData.flowContext?.transferSessionId ?: ""
        val metadata = TransferMetadataProvider.getUserInput().let { TransferRequestMetadata(it) }

        // putAll overwrites any context entries with the same keys. The location map is empty when
        // none was passed in.
        val hooks = TransactionHooks(
            model.discriminator ?: "",
            extraData.apply {
                putAll(
                    mapOf(
                        "collector_name" to receiver,
                        "bank_name" to payer,
                        "amount" to amount,
                        "journey_id" to journeyId,
                        "transfer_session_id" to transferSessionId,
                        "metadata" to metadata,
                        "location" to (location ?: emptyMap())
                    )
                )
            }
        )

        reauthConfiguration.setTransactionHooks(hooks)

        val customStringConfiguration = CustomStringConfiguration.Builder()
            .also {
                // Without texts the builder is left untouched. Each of the two keys is applied
                // independently when present.
                apiResponse.texts?.let { map ->
                    map["review_and_confirm_pay_button_progress"]?.let { progressText ->
                        it.setCustomPayButtonProgressText(progressText)
                    }

                    map["review_and_confirm_pay_button"]?.let { buttonText ->
                        it.setCustomPayButtonText(buttonText)
                    }
                }
            }
            .build()

        reauthConfiguration.setCustomStringConfiguration(customStringConfiguration)

        reauthConfiguration.setProductId(model.paymentMethods?.productId ?: "")

        // LinkedHashMap keeps insertion order. All three keys are always written, as empty strings
        // when chargeSetters is null.
        val params = LinkedHashMap<String, String>()
        with(model.paymentMethods?.chargeSetters) {
            params["point_of_interaction_type"] = this?.pointsOfInteractionType ?: ""
            params["point_of_interaction_subtype"] = this?.pointsOfInteractionSubtype ?: ""
            params["point_of_interaction_linked_to"] = this?.pointsOfInteractionLinkedTo ?: ""
        }

        reauthConfiguration.setPaymentParams(params)

        // At most one rule: the mapped pxBuilderType, or an empty list when it is missing or maps
        // to null.
        val restricted = model.paymentMethods?.pxBuilderType
            ?.let { PaymentMapper.mapPaymentMethodRule(it) }
            ?.let { Collections.singletonList(it) }
            ?: emptyList()

        reauthConfiguration.setPaymentMethodRuleSet(restricted)

        // The value returned here is where split combinations are set and build() is called.
        val paymentMethodBehaviours = reauthConfiguration
            .setPaymentMethodBehaviours(
                model.paymentMethods?.paymentMethodBehaviours
                    ?.let { PaymentMapper.mapPaymentMethodBehaviours(it) }
                    ?: emptyList()
            )

        // Only the split combinations known by the checkout are forwarded
        val supportedCombinations = arrayOf("ALL", "AM_CONSUMER_CREDITS", "AM_DEBIT_CARD", "AM_CREDIT_CARD")

        // An empty or missing list skips this step. For input ["ALL", "X"], only
        // SplitCombination.ALL is passed on; unlisted names are dropped before valueOf, which
        // would otherwise throw.
        model.paymentMethods?.splitPaymentCombinations?.takeIf { it.isNotEmpty() }?.let {
            val cleanParams = it.filter { param ->
                supportedCombinations.contains(param)
            }.map { param ->
                SplitCombination.valueOf(param)
            }

            paymentMethodBehaviours.setSupportedSplitCombinations(
                *cleanParams.toTypedArray()
            )
        }

        // The advanced configuration is built here, so every advanced setting must come before
        // this line.
        builder.d(paymentMethodBehaviours.build())

        // The operation type is always TRANSFER for this mapper.
        builder.e(OperationType.TRANSFER)

        // Charge rules are mapped using the response's pricing flag and then turned into pricing
        // entities with the charge setters. The result is an empty list if the rules are missing
        // or either step yields null.
        val prices = model.paymentMethods?.paymentTypeChargeRules
            ?.let {
                PaymentMapper.mapChargeRules(it, apiResponse.isPricing())
            }
            ?.let {
                PaymentMapper.mapPricingEntities(it, model.paymentMethods?.chargeSetters)
            }
            ?: emptyList()

        // Pricing is always set, possibly with no entities.
        builder.f(PricingConfiguration.Builder().setPricingEntities(prices).build())

        return builder
    }
}
