/*
 * Holds the inputs for the congrats step: a CongratsModel plus installment, interest, amount,
 * voucher, payment-type, invoice and currency details. Most fields are private, so outside code
 * reads only model, showSmartShare, paymentType, invoiceStatus, dynamicCurrencyConversion and
 * isMPos.
 */
package com.mercadopago.selling.data.domain.model.congrats

import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy still use every constructor property, the private
 * ones included.
 */
data class CongratsInput(
    val model: CongratsModel,
    private val hasSingleInstallment: Boolean,
    private val interestAmount: BigDecimal,
    private val hasInterests: Boolean,
    private val isInterestFree: Boolean,
    private val isPSJ: Boolean,
    private val isAhoraInstallmentScheme: Boolean,
    private val sellAmount: BigDecimal,
    private val totalAmount: BigDecimal,
    private val voucherType: VoucherType,
    val showSmartShare: Boolean,
    val paymentType: PaymentType,
    val invoiceStatus: InvoiceStatus,
    val dynamicCurrencyConversion: Boolean,
    private val currencyId: String?,
    val isMPos: Boolean
) {
    /**
     * Lists all sixteen constructor properties in declaration order as name=value pairs, so the
     * private ones show in logs too.
     */
    override fun toString(): String {
        // A null currencyId prints as null, and amounts keep their BigDecimal scale, so 10.50
        // stays 10.50.
        return "CongratsInput(" +
                "model=$model, " +
                "hasSingleInstallment=$hasSingleInstallment, " +
                "interestAmount=$interestAmount, " +
                "hasInterests=$hasInterests, " +
                "isInterestFree=$isInterestFree, " +
                "isPSJ=$isPSJ, " +
                "isAhoraInstallmentScheme=$isAhoraInstallmentScheme, " +
                "sellAmount=$sellAmount, " +
                "totalAmount=$totalAmount, " +
                "voucherType=$voucherType, " +
                "showSmartShare=$showSmartShare, " +
                "paymentType=$paymentType, " +
                "invoiceStatus=$invoiceStatus, " +
                "dynamicCurrencyConversion=$dynamicCurrencyConversion, " +
                "currencyId=$currencyId, " +
                "isMPos=$isMPos" +
                ")"
    }
}
