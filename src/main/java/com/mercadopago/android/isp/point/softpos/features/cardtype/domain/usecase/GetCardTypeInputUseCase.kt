/*
 * Assembles the card payment option for card type selection from the merchant configuration. The
 * amount feeds the extra info lookup, whose rates feed the fees lookup. The fee rules then drive
 * installment resolution, and its results are copied into the returned option. Whether the extra
 * info is credit picks both the subtitle and the installment list shown.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase

import com.quanerex.android.andes.components.commons.country.a
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.CardOptions
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.CardPaymentOption
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

internal suspend fun GetCardTypeInputUseCase.getCardTypeInput(): CardPaymentOption {
    val merchantConfig = this.merchantConfigProvider.get()
    val paymentExtraInfoRate = this.paymentExtraInfoUseCase(merchantConfig.amount)
    val isCreditExtraInfo = paymentExtraInfoRate.extraInfo.isCredit
    val fees = this.getFeesInformationUseCase(paymentExtraInfoRate.rates)
    // When no fees come back, the rates from the extra info are used instead.
    val rates = fees?.rates ?: paymentExtraInfoRate.rates
    val applyRate = this.resolveCardTypeInstallmentsUseCase(merchantConfig.amount, fees?.feeRules)
    // Stays null when no fees were found; otherwise the copy positionally replaces the first three
    // fields with the resolved applied fees and the credit and debit installments.
    val feesWithUpdatedRate =
        fees?.copy(applyRate.appliedFees, applyRate.creditInstallments, applyRate.debitInstallments)
    val iso = merchantConfig.iso
    val countryName = merchantConfig.country
    val currency = merchantConfig.currency
    val countryIsoCode = merchantConfig.country
    val subtitle =
        if (isCreditExtraInfo) {
            // Only these two country codes get the restyled credit subtitle, and debit always gets
            // its own subtitle.
            if (countryIsoCode == a.p || countryIsoCode == a.i) {
                CalculatorStrings.ttp_installments_subtitle_psj_mla_mlm_babelctx_ttp_restyle
            } else {
                CalculatorStrings.ttp_installments_subtitle_psj
            }
        } else {
            CalculatorStrings.ttp_installments_subtitle_pcj
        }
    val options = if (isCreditExtraInfo) applyRate.creditInstallments else applyRate.debitInstallments
    // Without resolved installments, fall back to the extra info options, skipping the first one when there are several.
    val installmentsList =
        options.ifEmpty {
            val rawOptions = paymentExtraInfoRate.extraInfo.installments
            // For example, three raw options leave two, while a single option is kept as is.
            if (rawOptions.size > 1) rawOptions.drop(1) else rawOptions
        }
    val feeList = CardOptions.withFeeList(paymentExtraInfoRate, rates)
    return CardPaymentOption(
        iso = iso,
        countryName = countryName,
        currency = currency,
        isCreditExtraInfo = isCreditExtraInfo,
        subtitle = subtitle,
        installments = installmentsList,
        card = feeList,
        feesOfInstallments = feesWithUpdatedRate,
        installmentCredit = applyRate.creditInstallments,
        installmentDebit = applyRate.debitInstallments,
        requestTotalWithFees = applyRate.isTotalWithFees,
    )
}
