/*
 * Turns a congrats input into feedback screen content on the injected dispatcher. The single
 * invoke derives sale, tip and total amounts that branch on the flag from O5.d and on QR payments
 * without tip, adds installment and tag data, and picks texts by whether the output accessor has a
 * payment source. shouldShowDecimals then checks every amount that is present.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.O5
import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.congrats.CongratsInput
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenAmount
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenContent
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenTagType
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenType
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.InstallmentsContent
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.StringsContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.math.BigDecimal

internal class GetFeedbackScreenContentUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val stringProvider: CongratsTexts,
    private val outputDataSourceRepository: SellingDataAccessor,
    private val clientInformation: ClientInformationService,
) {
    /**
     * The caller suspends until the content is built; the last expression, content, is the result.
     */
    suspend operator fun invoke(input: CongratsInput): FeedbackScreenContent = withContext(dispatcher) {
        // QR maps to ThirdType, CASH to FirstType, and every other payment type to SecondType.
        val feedbackType = when (input.paymentType) {
            PaymentType.QR -> FeedbackScreenType.ThirdType
            PaymentType.CASH -> FeedbackScreenType.FirstType
            else -> FeedbackScreenType.SecondType
        }

        // A non-null payment source is what lets the primary text be shown below.
        val hasTerminate = outputDataSourceRepository.paymentSource != null

        val model = input.model
        val isDccOperation = O5.d(input)

        // dccAmount is used only when the flag is set and it is strictly above zero; with the flag
        // set and dccAmount 0, the plain amount is used.
        val sellAmount = if (isDccOperation && model.dccAmount > BigDecimal.ZERO) {
            model.dccAmount
        } else {
            model.amount
        }

        // Branch order matters: the flag wins even for QR. A QR payment without tip gives null,
        // which leaves the tip out of FeedbackScreenAmount and the decimals check; any other case
        // uses netAmount.
        val tipAmount = when {
            isDccOperation -> model.tipAmount
            input.paymentType == PaymentType.QR && !model.hasTip -> null
            else -> model.netAmount
        }

        // With the flag set, total is the sale base plus tipAmount, e.g. dccAmount 0, amount
        // 100.50, tip 10 gives 110.50; a QR payment without tip uses the same base alone;
        // otherwise totalAmount.
        val total = when {
            isDccOperation -> {
                val amount = if (model.dccAmount > BigDecimal.ZERO) {
                    model.dccAmount
                } else {
                    model.amount
                }
                amount + model.tipAmount
            }
            input.paymentType == PaymentType.QR && !model.hasTip -> {
                if (model.dccAmount > BigDecimal.ZERO) {
                    model.dccAmount
                } else {
                    model.amount
                }
            }
            else -> model.totalAmount
        }

        val amounts = FeedbackScreenAmount(
            salesAmount = sellAmount,
            tipAmount = tipAmount,
            total = total
        )

        // Installments appear only for a count above one; a count of 1 or 0 yields null, so no
        // installment amount joins the decimals check.
        val installments = if (model.installmentsCount > 1) {
            InstallmentsContent(
                installmentsAmount = model.installmentsAmount,
                quantity = model.installmentsCount,
                financeType = model.financeType
            )
        } else {
            null
        }

        // The primary text is null when there is no payment source; secondary and footer texts are
        // always set.
        val strings = StringsContent(
            secondaryText = stringProvider.secondaryText,
            primaryText = if (hasTerminate) {
                stringProvider.primaryText
            } else {
                null
            },
            footer = stringProvider.footerText
        )

        val platform = model.platform
        val currencyId = model.siteId
        val invoiceStatus = input.invoiceStatus
        val operationId = model.operationId
        // Read from the client information repository on every call.
        val operationMode = clientInformation.clientInformationRepository.getOperationMode()

        val content = FeedbackScreenContent(
            contentStrings = strings,
            siteId = currencyId,
            type = feedbackType,
            platform = platform,
            amountContent = amounts,
            installmentsContent = installments,
            dccCongrats = input.isDynamicCurrencyConversion,
            tagType = when (model.financeType) {
                // Only PROMO_BANCARIA and PLAN_Z get a tag; every other finance type gives null.
                FinanceType.PROMO_BANCARIA -> FeedbackScreenTagType.PROMO_BANCARIA
                FinanceType.PLAN_Z -> FeedbackScreenTagType.PLAN_Z
                else -> null
            },
            invoiceStatus = invoiceStatus,
            currencyId = operationId,
            isTipsQrForSeller = model.hasTip,
            isMpos = input.isMPos,
            shouldShowDecimals = shouldShowDecimals(
                sellAmount = sellAmount,
                tipAmount = tipAmount,
                total = total,
                installmentsAmount = installments?.installmentsAmount
            ),
            operationMode = operationMode
        )
        content
    }

    /**
     * True if any present amount has a fractional part. listOfNotNull drops a null tip or
     * installment amount. Trailing zeros are stripped before the scale check: 10.50 becomes 10.5,
     * scale 1, so true; 10.00 becomes 1E+1, scale -1, so false. Zero becomes BigDecimal.ZERO
     * first, so 0.00 counts as whole.
     */
    private fun shouldShowDecimals(
        sellAmount: BigDecimal,
        tipAmount: BigDecimal?,
        total: BigDecimal,
        installmentsAmount: BigDecimal?,
    ): Boolean {
        val bigDecimalsToCheck = listOfNotNull(sellAmount, tipAmount, total, installmentsAmount)
        return bigDecimalsToCheck.any { bigDecimal ->
            (if (bigDecimal.signum() == 0) BigDecimal.ZERO else bigDecimal.stripTrailingZeros()).scale() > 0
        }
    }
}
