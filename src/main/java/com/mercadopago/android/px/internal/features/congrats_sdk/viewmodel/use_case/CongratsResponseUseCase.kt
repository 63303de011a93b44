/*
 * Builds the payment result feedback screen data from a PaymentModel, using the remedy's suggested
 * alternative payment method instead of the original payment data when one exists. createResponse
 * reads texts, the one-tap item, charge rule, payer cost, icons, charges, dialog data and discount
 * from the injected repositories and mapper, then packs them into one GenericInfoFeedbackScreen.
 * It may store an application selection before reading that selection back. A suggested method
 * with neither a payer cost nor charges makes it throw.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.use_case

import com.google.android.gms.internal.mlkit_vision_face.p3
import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.FeedbackScreenResultMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.DiscountModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreen
import com.mercadopago.android.px.internal.features.payment_result.remedies.CongratsTexts
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.AmountRepository
import com.mercadopago.android.px.internal.repository.ApplicationSelectionRepository
import com.mercadopago.android.px.internal.repository.DiscountRepository
import com.mercadopago.android.px.internal.repository.ItemsConfigRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PaymentMethodRepository
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.PayerCost
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.tracking.internal.Tracker2

internal 
class CongratsResponseUseCase
constructor(
    private val amountConfigurationRepository: AmountConfigurationRepository,
    private val amountRepository: AmountRepository,
    private val applicationSelectionRepository: ApplicationSelectionRepository,
    private val chargeRepository: ItemsConfigRepository,
    private val genericFeedbackScreenResultTMMapper: FeedbackScreenResultMapper,
    private val paymentSettingRepository: PaymentSettingRepository,
    private val oneTapItemRepository: OneTapItemRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val discountRepository: DiscountRepository,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase(tracker) {

    override suspend fun createResponse(data: Any?): Response<out Any?> {
        // The caller must pass a PaymentModel; any other type, or null, makes this cast throw.
        val paymentModel = data as PaymentModel

        // These texts supply the payment type, payer method id and payment method id used below,
        // taken from the alternative method when one is suggested and otherwise from the payment
        // already made.
        val congratsTexts: CongratsTexts =
            paymentModel.remedies.suggestedPaymentMethod?.alternativePaymentMethod?.let {
                CongratsTexts.fromRemedy(it)
            } ?: CongratsTexts.fromPaymentData(paymentModel.paymentResult.paymentData)

        val paymentTypeId = congratsTexts.paymentTypeId
        val payerId = congratsTexts.payerPaymentMethodId

        val oneTapItem = oneTapItemRepository.get(payerId)

        // Select the application matching the alternative payment method, if any
        paymentModel.remedies.suggestedPaymentMethod?.alternativePaymentMethod?.let { alternativePaymentMethod ->
            oneTapItem.applications.find {
                // The first application whose payment method type equals the alternative's type is
                // stored as the selection; with no match the stored selection is left as it was.
                alternativePaymentMethod.paymentTypeId == it.paymentMethod.type
            }?.let { application ->
                this.applicationSelectionRepository.set(oneTapItem, application)
            }
        }

        // A rule is kept only when one exists for the payment type and p3.d returns false for its
        // charge; otherwise the screen gets no charge rule.
        val chargeRule = this.chargeRepository.getChargeRule(paymentTypeId).let { rule ->
            if (rule != null && !p3.d(rule.charge())) {
                rule
            } else {
                null
            }
        }

        var payerCost: PayerCost? = null
        var financialInstitutionId: String? = null
        // also returns the non-null alternative, so the run branch runs only when no alternative
        // is suggested; with one, payerCost stays null unless its first installment entry matches
        // a configured cost.
        paymentModel.remedies.suggestedPaymentMethod?.alternativePaymentMethod?.also { alternative ->
            alternative.installmentsList?.firstOrNull()?.let { installment ->
                val key = PayerPaymentMethodKey.fromTypes(payerId, alternative.paymentTypeId)
                // For a suggested first entry of 3 installments and configured costs of 1, 3 and
                // 6, the 3-installment cost is taken.
                this.amountConfigurationRepository.getConfiguration(key)
                    ?.payerCosts
                    ?.find { cost -> cost.installments == installment.installments }
                    ?.let { cost ->
                        payerCost = cost
                        // Always choose the first one
                        financialInstitutionId = installment.feeDetails?.firstOrNull()
                    }
            }
        } ?: run {
            // Without an alternative, the payer cost of the original payment is reused.
            payerCost = paymentModel.paymentResult.paymentData.payerCost
        }

        val paymentMethodIcons = paymentMethodRepository.getPaymentMethodById(congratsTexts.paymentMethodId)

        // Charges are computed only for an account money or bank transfer alternative, as the
        // amount to pay keyed by its payer method id and type; every other case yields null.
        val charges = paymentModel.remedies.suggestedPaymentMethod?.alternativePaymentMethod.let { alternativePayment ->
            if (alternativePayment != null && (PaymentTypes.isAccountMoney(alternativePayment.paymentTypeId) || PaymentTypes.isBankTransfer(
                    alternativePayment.paymentTypeId
                ))
            ) {
                val key =
                    PayerPaymentMethodKey.fromTypes(
                        alternativePayment.payerPaymentMethodId,
                        alternativePayment.paymentTypeId
                    )
                amountRepository.getAmountToPay(key)
            } else {
                null
            }
        }

        // A suggested method must end up with a payer cost or charges; for example, a card
        // alternative whose installment count matches no configured cost throws here.
        if (paymentModel.remedies.suggestedPaymentMethod != null && payerCost == null && charges == null) {
            throw IllegalStateException("amount should not be null")
        }

        // Dialog data exists only when a checkout preference is set, and it pairs that preference
        // with this result's single payment data.
        val internalDynamicDialog =
            paymentSettingRepository.getCheckoutPreference()?.let {
                DynamicDialogCreator.CheckoutData(
                    it,
                    listOf(paymentModel.paymentResult.paymentData)
                )
            }

        val feedbackScreenResultTM = genericFeedbackScreenResultTMMapper.buildFeedbackScreenResult(paymentModel)

        // Built only for an alternative: the total amount plus the configured discount's amount
        // off and name, or nulls when there is no discount.
        val discountModel = paymentModel.remedies.suggestedPaymentMethod?.alternativePaymentMethod?.let {
            val key = PayerPaymentMethodKey.fromTypes(it.payerPaymentMethodId, it.paymentTypeId)
            val discountWithCampaign = discountRepository.getDiscountConfiguration(key)
            val discount = discountWithCampaign.discount
            DiscountModel(amountRepository.getTotalAmount(), discount?.amountOff, discount?.name)
        }

        // The selection is read back after the possible update above, so it reflects the
        // alternative's application when one matched.
        val genericInfoFeedbackScreen =
            GenericInfoFeedbackScreen(
                charges,
                internalDynamicDialog,
                feedbackScreenResultTM,
                congratsTexts,
                oneTapItem,
                applicationSelectionRepository.get(oneTapItem),
                payerCost,
                financialInstitutionId,
                chargeRule,
                paymentMethodIcons,
                discountModel
            )

        return Response.Success2(genericInfoFeedbackScreen)
    }
}
