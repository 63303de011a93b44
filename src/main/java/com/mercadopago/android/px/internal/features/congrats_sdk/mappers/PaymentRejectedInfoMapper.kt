/*
 * Builds tracking data for a payment that is rejected, pending challenge or pending review; any
 * other result maps to null. It finds which payer payment method was used and where it sits in the
 * one-tap item list. It lists the other payer methods, minus disabled ones, as alternatives and
 * records the suggested method's position. It then classifies the remedy that was offered into a
 * reason string. Every repository is read at call time, so the output depends on their state when
 * map runs.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.AlternativeInfoPaymentMethodTM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.AlternativePaymentMethodsTM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.PaymentRejectedInfoTM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.SuggestedPaymentMethodTM
import com.mercadopago.android.px.internal.features.payment_result.remedies.AlternativePayerPaymentMethodsMapper
import com.mercadopago.android.px.internal.features.payment_result.remedies.CongratsTexts
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.repository.DisabledPaymentMethodRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository
import com.mercadopago.android.px.internal.repository.SecurityRepository
import com.mercadopago.android.px.internal.viewmodel.PaymentModel

internal class PaymentRejectedInfoMapper(
    private val alternativePayerPaymentMethodsMapper: AlternativePayerPaymentMethodsMapper,
    private val disabledPaymentMethodRepository: DisabledPaymentMethodRepository,
    private val oneTapItemRepository: OneTapItemRepository,
    private val payerPaymentMethodRepository: PayerPaymentMethodRepository,
    private val userSelectionRepository: SecurityRepository
) : Mapper<PaymentModel, PaymentRejectedInfoTM?>() {

    override fun map(value: PaymentModel): PaymentRejectedInfoTM? {
        return value.takeIf {
            value.paymentResult.isRejected || value.paymentResult.isPendingChallenge || value.paymentResult.isPendingReview
        }?.let {

            // The texts model comes from the suggested alternative method when one exists, and
            // from the payment data otherwise. Here only its payerPaymentMethodId is used, to pick
            // the item below.
            val rejectedCongratsTextMapperModel = value.remedies.suggestedPaymentMethod?.alternativePaymentMethod
                ?.let { suggestedMethod ->
                    CongratsTexts.fromPaymentMethod(suggestedMethod)
                } ?: CongratsTexts.fromPaymentData(value.paymentResult.paymentData)

            val item = oneTapItemRepository.get(rejectedCongratsTextMapperModel.payerPaymentMethodId)
            val suggestedPaymentMethod = value.remedies.suggestedPaymentMethod
            val paymentData = value.paymentResult.paymentData
            val tokenPaymentMethod = paymentData.token?.let { q3.e(it) }
            val selectedPaymentMethod = userSelectionRepository.selectedPayerPaymentMethodId
            val paymentMethodId = paymentData.paymentMethod.id
            // Candidates are tried in a fixed order: the value derived from the token, then the
            // user's selected payer method id, then the payment method id from the payment data.
            val payerPaymentMethod = when {
                o3.d(tokenPaymentMethod) -> tokenPaymentMethod
                o3.d(selectedPaymentMethod) -> selectedPaymentMethod
                else -> paymentMethodId
            }

            /**
             * Send in alternative methods:
             * ALL payer payment methods
             * BUT SKIP payer payment method used in this payment
             * BUT SKIP disabled methods
             */
            val alternativePayerMethods = alternativePayerPaymentMethodsMapper.map(payerPaymentMethodRepository.value)
                .filterNot { method ->
                    method.payerPaymentMethodId == payerPaymentMethod ||
                        disabledPaymentMethodRepository.isDisabled(
                            PayerPaymentMethodKey.from(method.payerPaymentMethodId, method.paymentTypeId)
                        )
                }

            // The chosen id must be non-null at this point because of the !! operator. indexOf
            // gives -1 when the looked-up item is not in the list.
            val rejectedRowPosition = oneTapItemRepository.value.indexOf(
                element = oneTapItemRepository.get(payerPaymentMethod!!)
            )
            // This tracking entry exists only when a suggestion exists. It describes the item
            // chosen above, which came from that suggestion.
            val rejectedPaymentMethodTM = suggestedPaymentMethod?.let {
                SuggestedPaymentMethodTM(
                    cardId = item.card?.id,
                    paymentMethodId = item.paymentMethodId,
                    paymentTypeId = item.paymentTypeId,
                    position = oneTapItemRepository.value.indexOf(element = item)
                )
            }

            // Each filtered method maps to exactly one entry, so the count always equals the
            // length of the methods list.
            val alternatives = alternativePayerMethods.size
            // Each alternative's card id is looked up in the one-tap repository and is null when
            // that item has no card.
            val alternativeMethods = alternativePayerMethods.map { method ->

                val cardMethod = oneTapItemRepository.get(payerPaymentMethodId = method.payerPaymentMethodId).card

                AlternativePaymentMethodsTM(
                    paymentMethodId = method.paymentMethodId,
                    cardId = cardMethod?.id
                )
            }

            val alternativePaymentMethodTM = AlternativeInfoPaymentMethodTM(
                count = alternatives,
                methods = alternativeMethods
            )

            val remedy = value.remedies
            val ruleSuggested = remedy.highRisk
            // The reason is chosen by priority: a suggestion first, then a CVV request, then a
            // high-risk rule. A suggestion together with a CVV gives
            // PAYMENT_METHOD_SUGGESTION_WITH_CVV, and when none of these is present the reason is
            // null.
            PaymentRejectedInfoTM(
                alternativePaymentMethodsTM = alternativePaymentMethodTM,
                position = rejectedRowPosition,
                rejectedReason = when {
                    remedy.suggestedPaymentMethod != null -> {
                        if (remedy.cvv != null) {
                            RemedyType.PAYMENT_METHOD_SUGGESTION_WITH_CVV
                        } else {
                            RemedyType.PAYMENT_METHOD_SUGGESTION
                        }
                    }
                    remedy.cvv != null -> {
                        RemedyType.CVV_REQUEST
                    }
                    ruleSuggested != null -> {
                        // A high-risk rule whose type has no matching RemedyType is reported as
                        // KYC_REQUEST.
                        val remedyType = RemedyType.from(ruleSuggested.type)
                        remedyType ?: RemedyType.KYC_REQUEST
                    }
                    else -> null
                }?.type,
                suggestedPaymentMethodTM = rejectedPaymentMethodTM,
            )
        }
    }
}
