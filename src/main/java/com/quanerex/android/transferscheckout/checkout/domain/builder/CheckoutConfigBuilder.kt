/*
 * Builds the checkout configuration for a payment flow from a server CheckoutResponse and the
 * deeplink data that opened checkout. buildConfiguration stores the deeplink, creates the builder
 * from a public key and setup intent id, then attaches tracking, advanced settings (reauth,
 * transaction hooks, payment params, rule set, behaviours, product id), the operation type and,
 * when requested, pricing. For most values the response wins over the deeplink, and an empty
 * string or fixed default is used when both are null.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder

import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutDeeplinkData
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.quanerex.android.transferscheckout.checkout.data.model.TransferRequestMetadata
import com.quanerex.android.transferscheckout.checkout.utils.ModalContentMapper
import com.quanerex.android.transferscheckout.checkout.utils.PaymentMapper
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.model.OperationType
import java.util.Collections

/**
 * options is read only for the "is_pricing" key; locationMap becomes the "location" entry of the
 * fallback context, an empty map when null.
 */
class CheckoutConfigBuilder(
    val checkoutResponse: CheckoutResponse,
    private val options: Map<String, String>?,
    private val locationMap: Map<String, Double>?
) : PaymentBuilder {

    /**
     * Overwritten at the start of every buildConfiguration call, so it always refers to the
     * deeplink passed in the latest call.
     */
    private var deeplinkData: CheckoutDeeplinkData? = null

    /**
     * Returns the same builder instance created below, after every configuration step has been
     * applied to it in order.
     */
    override fun buildConfiguration(checkoutDeeplinkData: CheckoutDeeplinkData): com.mercadopago.android.px.core.d.a {
        deeplinkData = checkoutDeeplinkData
        // Setup intent id precedence: response payment methods, then the deeplink checkout
        // context, then "". For example, a null response id and a deeplink id of "si_1" give
        // "si_1".
        val checkoutBuilder: com.mercadopago.android.px.core.d.a = com.mercadopago.android.px.core.d.n.b(
            checkoutDeeplinkData.checkoutContext?.publicKey ?: "",
            checkoutResponse.paymentMethods?.setupIntentId ?: checkoutDeeplinkData.checkoutContext?.setupIntentId ?: ""
        )
        // flowId falls back to the PIX_COBRANZA flow id when neither response nor deeplink has
        // one; sessionId is the journey id or "".
        checkoutBuilder.h(
            TrackingConfiguration.Builder()
                .flowId(checkoutResponse.paymentMethods?.flowId ?: deeplinkData?.flowContext?.flowId ?: FlowContext.FlowContextId.PIX_COBRANZA.flowId)
                .sessionId(deeplinkData?.flowContext?.journeyId ?: "")
                .build()
        )
        // Fallback transaction context, used when neither the response nor the deeplink provides one
        val defaultContext = mutableMapOf<String, Any>().apply {
            // Built on every call even when a response or deeplink context makes it unused; amount
            // keeps the deeplink value or the string "0".
            putAll(
                mapOf(
                    "collector_name" to (checkoutResponse.account?.owner?.name
                        ?: deeplinkData?.accountContext?.owner?.name
                        ?: ""),
                    "bank_name" to (checkoutResponse.account?.bankName
                        ?: deeplinkData?.accountContext?.bankName
                        ?: ""),
                    "amount" to (deeplinkData?.amountPickerContext?.amount ?: "0"),
                    "journey_id" to deeplinkData?.flowContext?.journeyId.orEmpty(),
                    "metadata" to TransferRequestMetadata(TransferMetadataProvider.getUserInput()),
                    "location" to (locationMap ?: mapOf())
                )
            )
        }
        checkoutBuilder.d(
            AdvancedConfiguration.Builder()
                .setIdentifierKey(deeplinkData?.amountPickerContext?.idempotencyKey ?: "")
                .setReauthConfiguration(
                    ReauthConfiguration.Builder().apply {
                        // Additional info is set only when the response carries it; otherwise the
                        // reauth builder's defaults are kept.
                        checkoutResponse.pxAdditionalInfo?.let {
                            this.setAdditionalInfo(it)
                        }
                    }.build()
                )
                .setTransactionHooks(
                    TransactionHooks(
                        checkoutResponse.discriminator ?: deeplinkData?.checkoutContext?.discriminator ?: "",
                        checkoutResponse.context
                            ?: deeplinkData?.checkoutContext?.context
                            ?: defaultContext
                    )
                )
                .setPaymentParams(
                    mutableMapOf<String, Any>()
                        .apply {
                            // The three point-of-interaction keys are always present, "" when
                            // charge setters are missing. Scheduling data is read only from the
                            // response context and added only when its value has the expected
                            // type, so a non-map scheduling value or a non-Boolean flag is dropped
                            // silently.
                            put("point_of_interaction_type", checkoutResponse.paymentMethods?.chargeSetters?.pointsOfInteractionType ?: "")
                            put("point_of_interaction_subtype", checkoutResponse.paymentMethods?.chargeSetters?.pointsOfInteractionSubtype ?: "")
                            put("point_of_interaction_linked_to", checkoutResponse.paymentMethods?.chargeSetters?.pointsOfInteractionLinkedTo ?: "")
                            (checkoutResponse.context?.get("scheduling") as? MutableMap<*, *>)?.let { schedulingContext ->
                                put("scheduling", schedulingContext)
                            }
                            (checkoutResponse.context?.get("scheduled_processor") as? Boolean)?.let { scheduleProcessor ->
                                put("scheduled_processor", scheduleProcessor)
                            }
                        }
                )
                .setPaymentMethodRuleSet(
                    checkoutResponse.paymentMethods?.pxBuilderType
                        ?.let { PaymentMapper.toIgnoreBalanceFlag(it) }
                        ?.let { Collections.singletonList(it) }
                        ?: emptyList()
                )
                .setPaymentMethodBehaviours(
                    checkoutResponse.paymentMethods?.paymentMethodBehaviours?.map { paymentMethodBehaviour ->
                        PaymentMethodBehaviour(
                            paymentMethodBehaviour.paymentMethodRules,
                            paymentMethodBehaviour.paymentMethodRules,
                            paymentMethodBehaviour.sliderTitle,
                            paymentMethodBehaviour.behaviours?.map {
                                // A null behaviours list stays null in the PaymentMethodBehaviour
                                // rather than becoming empty.
                                Behaviour(it.type, ModalContentMapper.toModalContent(it.modalContent))
                            }
                        )
                    } ?: emptyList()
                ).apply {
                    checkoutResponse.paymentMethods?.productId?.let {
                        // Only a non-null product id is passed to Y3.b, together with a lambda
                        // that sets it on this advanced configuration builder.
                        Y3.b(it) { productId -> this.setProductId(productId) }
                    }
                }
                .build()
        )
        // The operation type is fixed to PAYMENT regardless of response or deeplink content.
        checkoutBuilder.e(OperationType.PAYMENT)
        // Pricing is configured only when options contains "is_pricing". toBoolean gives true only
        // for "true" in any case, so a value like "yes" still configures pricing, with isPricing
        // false.
        options?.get("is_pricing")?.toBoolean()?.let { isPricing ->
            checkoutResponse.paymentMethods?.paymentTypeRules?.apply {
                // An empty rule list skips pricing entirely instead of setting empty entities.
                if (this.isNotEmpty()) {
                    checkoutBuilder.f(
                        PricingConfiguration.Builder()
                            .setPricingEntities(
                                checkoutResponse.paymentMethods?.paymentTypeRules?.let {
                                    // Rules become charge rules using the isPricing flag, then
                                    // pricing entities combined with the response's charge
                                    // setters.
                                    PaymentMapper.toChargeRules(
                                        it,
                                        isPricing
                                    )
                                }?.let { PaymentMapper.toPricingEntities(it, checkoutResponse.paymentMethods?.chargeSetters) }
                                    ?: emptyList()
                            )
                            .build()
                    )
                }
            }
        }
        return checkoutBuilder
    }

    companion object {
        const val ZERO = 0
    }
}
