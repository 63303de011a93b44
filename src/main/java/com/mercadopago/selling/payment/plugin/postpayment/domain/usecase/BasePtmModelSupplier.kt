/*
 * Builds the base PTM payment event for a standard payment from the post-payment input and, where
 * the status request succeeded, from the returned payment data. The class is itself a no-argument
 * function, so each call builds a new model from the three values given at construction. Amount,
 * currency, installments, PIN fields and the read-method tag come from the input; payment id,
 * merchant order and status depend on the network result.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.PaymentData
import com.mercadopago.selling.data.domain.model.Tag
import com.mercadopago.selling.data.domain.model.postpayment.PostPaymentInput
import com.mercadopago.selling.network.data.model.NetworkResult
import com.mercadopago.selling.network.data.model.NetworkSuccess
import com.mercadopago.selling.ptm.domain.model.event.fields.PaymentSystem
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmPaymentEventModel

internal class BasePtmModelSupplier(
    private val paymentStatusResource: NetworkResult<PaymentData>,
    private val postPaymentInput: PostPaymentInput,
    private val useCase: GetBasePtmModelForStandardPaymentUseCase
) : () -> PtmPaymentEventModel {

    override operator fun invoke(): PtmPaymentEventModel {
        // Any result other than a success gives null data, so merchantOrderId and status stay null
        // in that case.
        val paymentData = (paymentStatusResource as? NetworkSuccess<PaymentData>)?.data
        return PtmPaymentEventModel(
            paymentId = paymentData?.id.toString(),
            amount = postPaymentInput.amount,
            currencyId = postPaymentInput.currency,
            installments = postPaymentInput.installments,
            merchantOrderId = paymentData?.referenceId,
            // More specific read methods are checked before their plain variants
            tag = when {
                // For example, methods containing both "chip_nfc" and "swipe" give CHIP_NFC
                // because the first matching branch wins; methods with no chip or swipe entry give
                // a null tag.
                postPaymentInput.methods.contains("chip_nfc") -> Tag.CHIP_NFC
                postPaymentInput.methods.contains("chip") -> Tag.CHIP
                postPaymentInput.methods.contains("swipe_nfc") -> Tag.SWIPE_NFC
                postPaymentInput.methods.contains("swipe") -> Tag.SWIPE
                else -> null
            },
            status = paymentData?.type,
            isPinRequired = postPaymentInput.pinInfo.isPinRequired,
            cardholder = postPaymentInput.cardholder,
            requiresPinType = useCase.pinModeMapper.map(postPaymentInput.pinInfo.mode),
            transactionReference = postPaymentInput.reference,
            paymentSystemType = PaymentSystem.STANDARD_PAYMENT,
        )
    }
}
