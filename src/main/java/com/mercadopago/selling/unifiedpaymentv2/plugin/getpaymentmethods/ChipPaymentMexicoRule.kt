/*
 * Backs a GetPaymentMethodsBusinessRule by reading the stored card info and answering true only
 * when the card was read by chip and its country maps to SiteId.MLM.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.plugin.getpaymentmethods.PaymentMethodsRepository
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper

class ChipPaymentMexicoRule(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val countryCodeMapper: CountryCodeMapper
) : GetPaymentMethodsBusinessRule {

    // Applies to chip-read cards whose country maps to Mexico.
    override suspend fun loadPlugin(): Boolean {
        // No card info, or a failed read, means the rule does not apply.
        val businessRuleInput = paymentMethodsRepository.getCardInfo().getOrNull() ?: return false
        val isChip = businessRuleInput.cardReadingMethod == CardReadingMethod.CHIP
        // A failed country mapping becomes null, which fails the MLM check below.
        val siteId = countryCodeMapper.toSiteId(SiteId.MLM, businessRuleInput.cardCountryCode).getOrNull()
        return siteId == SiteId.MLM && isChip
    }
}
