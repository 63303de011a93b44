/*
 * Holds the details of one completed payment as an immutable value: the amount, tip, installment
 * and financing figures, the point of interaction, the payment method and type, the site, currency
 * and invoice status. It has no behaviour beyond what a Kotlin data class generates, plus a
 * hand-written string form.
 */
package com.mercadopago.selling.data.domain.model.congrats

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.data.domain.model.SuggestionModel2
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.paymentErrors.CardTypeInput
import java.math.BigDecimal

/**
 * Equality, hashCode and copy come from every constructor property, and BigDecimal equality
 * depends on scale, so an amount of 1.0 and one of 1.00 make two instances unequal. The toString
 * below is written out by hand, so a newly added property still counts for equality but stays out
 * of the printed text until it is added there. Null optional fields print as "null".
 */
data class CongratsModel2(
    val amount: BigDecimal,
    val siteId: SiteId,
    val userInChargeOfFees: String,
    val installments: Int,
    val installmentsScheme: String?,
    val installmentAmount: BigDecimal,
    val totalFinancingCost: BigDecimal,
    val tipAmount: BigDecimal,
    val poiType: String,
    val poi: String,
    val paymentMethod: String,
    val suggestion: SuggestionModel2?,
    val paymentId: Long,
    val platform: SellingFrameworkPlatform,
    val cardTypeInput: CardTypeInput,
    val financeType: FinanceType?,
    val paymentType: PaymentType,
    val invoiceStatus: InvoiceStatus,
    val dynamicCurrencyConversion: Boolean,
    val basePaymentAmountQr: BigDecimal,
    val isTipsQrForSeller: Boolean,
    val tipAmountQr: BigDecimal,
    val currencyId: String?
) {
    // Printed under the name "CongratsModel".
    override fun toString(): String =
        "CongratsModel(amount=$amount, siteId=$siteId, userInChargeOfFees=$userInChargeOfFees, " +
            "installments=$installments, installmentsScheme=$installmentsScheme, " +
            "installmentAmount=$installmentAmount, totalFinancingCost=$totalFinancingCost, " +
            "tipAmount=$tipAmount, poiType=$poiType, poi=$poi, paymentMethod=$paymentMethod, " +
            "suggestion=$suggestion, paymentId=$paymentId, platform=$platform, " +
            "cardTypeInput=$cardTypeInput, financeType=$financeType, paymentType=$paymentType, " +
            "invoiceStatus=$invoiceStatus, dynamicCurrencyConversion=$dynamicCurrencyConversion, " +
            "basePaymentAmountQr=$basePaymentAmountQr, isTipsQrForSeller=$isTipsQrForSeller, " +
            "tipAmountQr=$tipAmountQr, currencyId=$currencyId)"
}
