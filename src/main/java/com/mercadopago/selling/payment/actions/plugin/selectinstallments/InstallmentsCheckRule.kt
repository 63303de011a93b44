/*
 * Decides whether installments may be offered for the current payment, using card, installments,
 * site and amount data from the plugin's selling data source. loadPlugin gathers those values into
 * an MLCBusinessRuleInput inside runCatching and returns false if any step there throws. It then
 * requires a credit card, a domestic card, and amount plus tip at or above the installments
 * minimum.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.installments.MLCBusinessRuleInput
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper
import com.mercadopago.selling.utils.extensions.orZero

/**
 * countryCodeMapper is used only when the payment method gives no international flag.
 */
class InstallmentsCheckRule constructor(
    installmentsPluginRepository: InstallmentsPlugin,
    private val countryCodeMapper: CountryCodeMapper
) : SelectInstallmentsBusinessRule {

    override val repository: InstallmentsPlugin = installmentsPluginRepository

    override suspend fun loadPlugin(): Boolean {
        // This cast sits outside runCatching, so a failed cast propagates instead of turning into
        // a false result.
        val plugin = repository as InstallmentsPlugin2
        // The seven names come from MLCBusinessRuleInput's component functions by position, so
        // their order must match that class's declaration order.
        val (siteId, cardType, countryCode, isInternationalCard, installmentsMinAmount, paymentAmount, tipAmount) = runCatching {
            val sellingData = (plugin.sellingDataSource as DefaultDataRepository).source
            requirePluginData(plugin, sellingData, "sellingData")
            sellingData.run {
                val card = cardModel
                requirePluginData(plugin, card, "cardModel")
                val installments = installmentsModel
                requirePluginData(plugin, installments, "installmentsModel")
                val site = siteModel.siteId
                val type = card.type
                requirePluginData(plugin, type, "type")
                // isInternationalCard is null when paymentModel or its selected method is null,
                // which sends the domestic check to the country mapper.
                MLCBusinessRuleInput(
                    siteId = site,
                    cardType = type,
                    cardCountryCode = card.countryCode,
                    isInternationalCard = paymentModel?.selectedPaymentMethod?.isInternationalCard,
                    installmentsMinAmount = installments.installmentsMinAmount,
                    amount = paymentAmountModel.amount,
                    tipAmount = paymentAmountModel.tip
                )
            }
        }.getOrNull() ?: return false

        val isCreditCard = cardType == CardType.CREDIT_CARD
        // Worked example: an amount of 100 plus a tip of 10 gives 110, which passes a minimum of
        // 110 because the comparison is inclusive.
        val totalAmount = paymentAmount.orZero().add(tipAmount.orZero())
        val hasRequiredAmount = totalAmount >= installmentsMinAmount
        // Without a payment method flag, the card counts as domestic when its country maps to the site
        val isDomesticCard = isInternationalCard?.let { !it }
            ?: (countryCodeMapper.toSiteId(siteId, countryCode).getOrNull() == siteId)

        // All three must hold, so a debit card fails whatever the amount is.
        return isCreditCard && isDomesticCard && hasRequiredAmount
    }
}
