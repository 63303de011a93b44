/*
 * Converts a congrats payment result model into the amount block of a result screen: the paid
 * amount, optional installments and optional raw amount. Amounts come from the nested
 * paymentResultAmountModel, while context, currency id, payment method type and the split flag
 * come from the outer model. Installments appear only for credit card, digital currency or
 * consumer credits payments with a positive count and a non-empty installment amount. The raw
 * amount appears only when its text is non-empty.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.google.android.gms.internal.mlkit_vision_face.P3
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.congrats.model.row.paymentmethodinfo.AmountConfig
import com.quanerex.android.congrats.model.row.paymentmethodinfo.InstallmentsInfo
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.model.row.paymentmethodinfo.RawAmountInfo
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.CongratsSdkPaymentResultModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.PaymentTypes
import java.math.BigDecimal

internal object PaymentResultAmountMapper : Mapper<CongratsSdkPaymentResultModel, PaymentResultAmount>() {

    override fun map(value: CongratsSdkPaymentResultModel): PaymentResultAmount {
        val result = value.paymentResultAmountModel

        // Mapping the amount paid.
        val amount = P3.c(result.amountPaid)
        // The paid amount counts as the original amount only when the payment has no split.
        val amountPaidConfig = AmountConfig(
            amount = amount,
            isOriginalAmount = !value.hasSplit
        )
        val currencyType = AndesMoneyAmountCurrency.a(value.currencyId)

        // Mapping installments info.
        val installments = result.installments
        val installmentAmount = result.installmentAmount
        val context = value.context
        val paymentMethodType = value.paymentMethodType
        // Consumer credits are matched by comparing the type string with the enum's value.
        val isDigitalOrConsumer = PaymentTypes.isDigitalCurrency(paymentMethodType) ||
            paymentMethodType == PaymentInfo.PaymentMethodType.CONSUMER_CREDITS.value

        // For example, a credit card payment with installments = 3 and a non-empty
        // installmentAmount gets installment info, while installments = 0 or null gives null.
        val installmentsInfo =
            if ((PaymentTypes.isCreditCardPaymentType(paymentMethodType) || isDigitalOrConsumer)
                && installments != null && installments > 0 && !installmentAmount.isNullOrEmpty()
            ) {
                // The installment amount is marked original only for a single installment without
                // split: 1 installment and no split gives true, and 3 installments gives false.
                InstallmentsInfo(
                    numberOfInstallments = installments,
                    installmentAmount = AmountConfig(
                        P3.c(installmentAmount),
                        !value.hasSplit && installments == 1
                    ),
                    label = (if (BigDecimal.ZERO != result.interestRate && !result.hasInterest) {
                        // Reached when interestRate is not equal to BigDecimal.ZERO and
                        // hasInterest is false. BigDecimal equality also compares scale, so 0.00
                        // counts as different from ZERO, and the label is dropped.
                        null
                    } else {
                        // In every other case, including hasInterest = true, the zero-rate string
                        // is loaded.
                        context.resources
                    })?.getString(R.string.px_zero_rate_babelctx_congrats)
                )
            } else {
                null
            }

        // Mapping raw amount info.
        val rawAmount = result.rawAmount
        val rawAmountNumberValue = result.rawAmountValue
        // A numeric rawAmountValue takes precedence, and the text branch is tried only when that
        // value is null.
        val rawAmountInfo = when {
            rawAmount.isNotEmpty() && rawAmountNumberValue != null -> RawAmountInfo(
              P3.c(rawAmount),
              rawAmountNumberValue.toDouble()
            )
            rawAmount.isNotEmpty() -> {
                val rawAmountText = result.rawAmountText
                if (o3.d(rawAmountText)) {
                    // The number keeps only the digit characters of rawAmountText, so "1.250"
                    // gives 1250. Text with no digits, or a digit run too long for an Int, gives
                    // null.
                    RawAmountInfo(
                      P3.c(rawAmount),
                      rawAmountText.filter { it.isDigit() }.toIntOrNull()
                    )
                } else {
                    null
                }
            }
            else -> null
        }

        // installmentsInfo and rawAmountInfo may each be null here.
        return PaymentResultAmount(
            currencyId = currencyType,
            paidAmountInfo = amountPaidConfig,
            installmentsInfo = installmentsInfo,
            rawAmountInfo = rawAmountInfo
        )
    }
}
