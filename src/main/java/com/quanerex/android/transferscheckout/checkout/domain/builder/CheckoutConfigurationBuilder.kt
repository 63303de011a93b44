/*
 * Turns a checkout API response and the deeplink data that opened the flow into a configured
 * checkout builder for a transfer payment. createConfiguration starts the builder from the
 * response's public key and transaction intent id. It then fills tracking, an advanced
 * configuration (review-and-confirm screen, reauth, transaction hooks, texts, payment parameters
 * and rules, split combinations), the operation type and pricing, and returns the builder.
 * wrapBundle serializes the deeplink contexts into the arguments of whichever review-and-confirm
 * fragment is chosen. All state comes from the constructor's response and locations, so the same
 * instance yields the same configuration for the same deeplink data.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.google.android.gms.internal.mlkit_vision_common.Q2
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.google.android.gms.internal.mlkit_vision_common.V2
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
import com.mercadopago.android.px.core.d
import com.mercadopago.android.px.model.OperationType

/**
 * Builds the checkout configuration from one API response; locations, when present, is forwarded
 * as the "location" entry of the transaction hook context, and an empty map is sent when it is
 * null.
 */
@Suppress("TooManyFunctions")
internal class CheckoutConfigurationBuilder(
    private val apiResponse: ApiResponse<CheckoutResponse>,
    val locations: Map<String, Double>?
) : PaymentBuilder {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun createConfiguration(checkoutDeeplinkData: CheckoutDeeplinkData): d.a {
        // A missing response model, transaction intent id (including when paymentMethods is null)
        // or public key aborts with NullPointerException, so callers must handle a thrown
        // exception rather than a null result.
        val model = apiResponse.model ?: throw NullPointerException("Null Checkout response model")
        val configuration = PaymentResultScreenConfiguration.Builder().build()

        val transactionIntentId = model.paymentMethods?.transactionIntentId
            ?: throw NullPointerException("Null TransactionIntentId")
        val checkoutBuilder = d.b.c(
            model.paymentMethods.publicKey ?: throw NullPointerException("Null PublicKey"),
            transactionIntentId
        )
        // The idempotency key doubles as tracking session id and as the advanced configuration's
        // identifier key, so both carry the same value; with no amountPickerContext both become an
        // empty string.
        val sessionId = checkoutDeeplinkData.amountPickerContext?.idempotencyKey ?: EMPTY_SPACE
        val trackingConfiguration = TrackingConfiguration.Builder()
        checkoutBuilder.h(
            trackingConfiguration.flowId(model.paymentMethods?.flowId ?: EMPTY_SPACE)
                .sessionId(sessionId)
                .build()
        )
        // Created before the review-and-confirm block so that block can attach its configuration
        // to this builder before it is built below.
        val advancedConfiguration = AdvancedConfiguration.Builder().setIdentifierKey(sessionId)

        // When the response asks to skip review and confirm, no ReviewAndConfirmConfiguration is
        // attached at all.
        if (!apiResponse.shouldSkipRyC()) {
            val remedies = ReviewAndConfirmConfiguration.RemediesBehaviour.PAY
            // The footer gets a white background only under the same condition that selects the
            // restyled fragment below; in the fallback case the value is null and no footer
            // configuration is set.
            val ryCFooterConfiguration = if (MigrationAssistantStateHolder.isForced && P2.c()) {
                ReviewAndConfirmFooterConfiguration.Builder()
                    .setBackgroundColor(UtilsConstants.whiteColor.toHexString())
                    .build()
            } else if (UtilsConstants.emptyString.isNotEmpty()) {
                ReviewAndConfirmFooterConfiguration.Builder()
                    .setBackgroundColor(UtilsConstants.emptyString)
                    .build()
            } else {
                null
            }

            // The feature flag is checked first, so when "active_transfers_checkout_ryc_v3" is on,
            // V3 is used even if the response asks for V2. Otherwise V2 is used, replaced by the
            // restyled fragment under the same condition as the white footer, and the original
            // fragment when neither applies.
            val ryCFragment =
                if (FeatureFlagChecker.isFeatureEnabled("active_transfers_checkout_ryc_v3", false)) {
                    ReviewAndConfirmFragmentV3::class.java
                } else if (apiResponse.showReviewAndConfirmV2()) {
                    if (MigrationAssistantStateHolder.isForced && P2.c()) ReviewAndConfirmRestyledFragment::class.java else ReviewAndConfirmFragmentV2::class.java
                } else {
                    ReviewAndConfirmFragment::class.java
                }
            val ryCBuilder = ReviewAndConfirmConfiguration.Builder()
                .setMainFragment(
                    ryCFragment,
                    wrapBundle(
                        checkoutDeeplinkData.flowContext ?: EMPTY_SPACE,
                        checkoutDeeplinkData.accountContext ?: EMPTY_SPACE,
                        checkoutDeeplinkData.checkoutContext ?: EMPTY_SPACE,
                        checkoutDeeplinkData.calendarContext ?: EMPTY_SPACE,
                        checkoutDeeplinkData.frequencyContext ?: EMPTY_SPACE,
                        checkoutDeeplinkData.amountPickerContext ?: EMPTY_SPACE,
                        model.reviewAndConfirmContext
                    )
                )
            ryCFooterConfiguration?.let {
                ryCBuilder.setFooterConfiguration(it)
            }

            advancedConfiguration.setReviewAndConfirmConfiguration(
                ryCBuilder.setRemediesBehaviour(remedies).build()
            )
        }

        checkoutBuilder.d(
            advancedConfiguration
                .setPaymentResultScreenConfiguration(configuration)
                .setReauthConfiguration(
                    ReauthConfiguration.Builder()
                        .setAdditionalInfo(model.pxAdditionalInfo ?: mutableMapOf())
                        .apply {
                            // Both ids must be non-empty to be applied; for example an operationId
                            // with a null extraInfo sets neither, leaving only the additional info
                            // on the reauth configuration.
                            val id = model.reAuth?.operationId ?: ""
                            val token = model.reAuth?.extraInfo ?: ""
                            if (id.isNotEmpty() && token.isNotEmpty()) {
                                this.setOperationId(id).setWithdrawId(token)
                            }
                        }
                        .build()
                )
                .setTransactionHooks(
                    TransactionHooks(
                        model.discriminator ?: EMPTY_SPACE,
                        (model.context ?: mutableMapOf()).apply {
                            // These entries overwrite any keys of the same name already in
                            // model.context. When model.context is present the entries are written
                            // into that same map object, not into a copy. The amount falls back to
                            // "0" when no amount picker context exists.
                            this.putAll(
                                mapOf(
                                    "collector_name" to (model.account?.owner?.name ?: EMPTY_SPACE),
                                    "bank_name" to (model.account?.bankName ?: EMPTY_SPACE),
                                    "amount" to (checkoutDeeplinkData.amountPickerContext?.amount ?: DEFAULT_AMOUNT),
                                    "journey_id" to (checkoutDeeplinkData.flowContext?.journeyId ?: EMPTY_SPACE),
                                    "transfer_session_id" to (checkoutDeeplinkData.flowContext?.transferSessionId ?: EMPTY_SPACE),
                                    "metadata" to TransferRequestMetadata(TransferMetadataProvider.getUserInput()),
                                    "location" to (locations ?: mapOf())
                                )
                            )
                        }
                    )
                )
                .setCustomStringConfiguration(
                    CustomStringConfiguration.Builder()
                        .apply {
                            // Each of the two texts is overridden only when its key is present in
                            // the response texts; missing keys leave the library's default button
                            // text in place.
                            apiResponse.texts?.let {
                                it[PAY_BUTTON_PROGRESS_TEXT]?.let {
                                    this.setCustomPayButtonProgressText(it)
                                }
                                it[PAY_BUTTON_TEXT]?.let {
                                    this.setCustomPayButtonText(it)
                                }
                            }
                        }
                        .build()
                )
                .setProductId(model.paymentMethods?.productId ?: EMPTY_SPACE)
                .setPaymentParams(
                    model.paymentMethods?.chargeSetters.let {
                        // All three keys are always sent, with empty strings when chargeSetters or
                        // an individual field is null.
                        mutableMapOf<String, String?>().apply {
                            put("point_of_interaction_type", it?.pointsOfInteractionType.orEmpty())
                            put("point_of_interaction_subtype", it?.pointsOfInteractionSubtype.orEmpty())
                            put("point_of_interaction_linked_to", it?.pointsOfInteractionLinkedTo.orEmpty())
                        }
                    }
                )
                .setPaymentMethodRuleSet(
                    model.paymentMethods?.pxBuilderType?.let {
                        // Yields a single-item rule list, or an empty list when pxBuilderType is
                        // absent or the mapper returns null.
                        PaymentMapper.toIgnoreBalanceFlag(it)
                    }?.let { listOf(it) }.orEmpty()
                )
                .setPaymentMethodBehaviours(
                    model.paymentMethods?.paymentMethodBehaviours?.let {
                        PaymentMapper.toPaymentMethodBehaviours(it)
                    }.orEmpty()
                )
                .apply {
                    // Only runs for a non-empty combination list; otherwise no split combinations
                    // are set.
                    model
                        .paymentMethods
                        ?.splitPaymentCombinations
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // Unknown values are dropped before SplitCombination.valueOf, which
                            // would throw IllegalArgumentException for a name it does not know.
                            // For example ["ALL", "OTHER"] becomes [ALL], and a list with no
                            // supported names ends up setting an empty set of combinations.
                            val supportedValues = listOf("ALL", "AM_CONSUMER_CREDITS", "AM_DEBIT_CARD", "AM_CREDIT_CARD")
                            val filteredList = it.filter { item ->
                                supportedValues.contains(item)
                            }
                            val supportedCombinations = filteredList.map {
                                SplitCombination.valueOf(it)
                            }.toTypedArray()
                            setSupportedSplitCombinations(*supportedCombinations)
                        }
                }
                .build()
        )
        checkoutBuilder.e(OperationType.TRANSFER)
        checkoutBuilder.f(
            PricingConfiguration.Builder()
                .setPricingEntities(
                    model.paymentMethods?.paymentTypeChargeRules
                        ?.let { PaymentMapper.toChargeRules(it, apiResponse.isPricing) }
                        ?.let {
                            // Charge rules are mapped first, using the response's isPricing flag,
                            // then combined with chargeSetters into pricing entities; with no
                            // charge rules the pricing entity list is empty.
                            PaymentMapper.toPricingEntities(
                                it,
                                model.paymentMethods.chargeSetters
                            )
                        }
                        .orEmpty()
                )
                .build()
        )
        return checkoutBuilder
    }

    // Serializes each context into the arguments of the review and confirm fragment.
    @Suppress("LongParameterList")
    private fun wrapBundle(
        flowContext: Any,
        accountContext: Any,
        checkoutContext: Any,
        calendarContext: Any,
        frequencyContext: Any,
        amountPickerContext: Any,
        reviewAndConfirmContext: Map<String, Any?>?
    ) = Bundle().apply {
        // Each deeplink context is converted to query-param JSON and then encoded; a context that
        // was null arrives here as an empty string from the caller.
        putString(KEY_FLOW, encodeQueryParam(toQueryParamJson(flowContext)))
        putString(KEY_ACCOUNT, encodeQueryParam(toQueryParamJson(accountContext)))
        putString(KEY_CHECKOUT, encodeQueryParam(toQueryParamJson(checkoutContext)))
        putString(KEY_CALENDAR, encodeQueryParam(toQueryParamJson(calendarContext)))
        putString(KEY_FREQUENCY, encodeQueryParam(toQueryParamJson(frequencyContext)))
        putString(KEY_AMOUNT_PICKER, encodeQueryParam(toQueryParamJson(amountPickerContext)))
        // The review-and-confirm context is converted to JSON but not encoded like the others, and
        // is stored as a null string when the response has none.
        putString(KEY_RYC_CONTEXT, reviewAndConfirmContext?.let { toQueryParamJson(it) })
    }

    /**
     * Bundle keys used by wrapBundle, text keys looked up in the response texts, and the fallbacks
     * used for absent values.
     */
    private companion object {
        const val EMPTY_SPACE = ""
        const val DEFAULT_AMOUNT = "0"
        const val PAY_BUTTON_PROGRESS_TEXT = "review_and_confirm_pay_button_progress"
        const val PAY_BUTTON_TEXT = "review_and_confirm_pay_button"
        const val KEY_FLOW = "flow"
        const val KEY_ACCOUNT = "account"
        const val KEY_CHECKOUT = "checkout"
        const val KEY_CALENDAR = "calendar"
        const val KEY_FREQUENCY = "frequency"
        const val KEY_AMOUNT_PICKER = "amount_picker"
        const val KEY_RYC_CONTEXT = "review_and_confirm_context"
    }
}
