/*
 * Builds the BasePaymentEventModel tracking event for the PTM_TRACK feature from the repository's
 * current selling data. getFeatureData runs inside runCatching, so an exception from the cast to
 * DefaultDataRepository or from either requireField check is returned as a failed Result instead
 * of propagating. Most event fields are read through safe-call chains and come out null, false or
 * zero when a step is missing, while amount, tipAmount and dynamicCurrencyConversion are read
 * directly.
 */
package com.mercadopago.selling.data.plugin.ptmtrack

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.ptmtrack.BasePaymentEventModel
import com.mercadopago.selling.utils.extensions.lower
import com.mercadopago.selling.utils.extensions.orFalse
import com.mercadopago.selling.utils.extensions.orZero

class PtmTrackPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : PtmTrackPlugin, PtmTrackPluginBase {

    override val feature: SellingFeature = SellingFeature.PTM_TRACK

    override fun getFeatureData(): Result<BasePaymentEventModel> = runCatching {
        // Any other DataRepositoryMarker implementation makes this cast throw ClassCastException,
        // which runCatching returns as a failure.
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
        requireField(sellingData, "sellingData")
        // The event is built only after paymentModel has passed requireField; the arguments below
        // still reach it through safe calls.
        requireField(sellingData.paymentModel, "paymentModel")
        // run makes sellingData the receiver, so each argument reads its members unqualified.
        sellingData.run {
            // chipCard is true only for the CHIP reading method, so a different method or a
            // missing cardModel both give false. installments falls back through orZero, and
            // fallbackReason applies lower to each action, or is null when no missing payment data
            // exists.
            BasePaymentEventModel(
                paymentId = paymentResponseModel?.paymentId,
                paymentMethodId = paymentModel?.selectedPaymentMethod?.id,
                paymentMethodTypeId = paymentResponseModel?.paymentMethodTypeId,
                amount = paymentAmountModel.amount,
                bin = cardModel?.bin,
                chipCard = cardModel?.readingMethod?.let { it == CardReadingMethod.CHIP }.orFalse(),
                cardLastFourDigits = paymentResponseModel?.lastFourDigits,
                cdcvmValidation = paymentModel?.postPaymentModel?.transactionData?.cdcvmValidation.orFalse(),
                cardReadingMethod = cardModel?.readingMethod,
                installments = installmentModel?.quantity.orZero(),
                installmentsFinanceType = installmentModel?.financeType,
                tag5F24 = cardModel?.presentModel?.iccRelatedDataKsn,
                fallbackIndicator = cardModel?.presentModel?.fallbackIndicator.orFalse(),
                posEntryMode = cardModel?.presentModel?.cardDataEntryMode,
                ptmPinValidation = paymentModel?.postPaymentModel?.transactionData?.pinValidation,
                tag9F06 = paymentModel?.postPaymentModel?.transactionData?.tag9f06,
                ptmSerialNumber = deviceModel?.poiModel,
                signatureActive = signatureModel?.isSignatureRequired.orFalse(),
                dynamicCurrencyConversion = controlModel.dynamicCurrencyConversion,
                // The exchange currency is only reported when dynamic currency conversion is on
                exchangeCurrency = if (controlModel.dynamicCurrencyConversion) paymentModel?.missingPaymentData?.dcc?.exchangeCurrency?.currencyId else null,
                failCause = paymentErrorModel?.paymentErrorCause?.message,
                fallbackReason = paymentModel?.missingPaymentData?.actions?.map { it.lower() },
                tipAmount = paymentAmountModel.tip,
                taxCondition = paymentModel?.taxModel?.condition
            )
        }
    }
}
