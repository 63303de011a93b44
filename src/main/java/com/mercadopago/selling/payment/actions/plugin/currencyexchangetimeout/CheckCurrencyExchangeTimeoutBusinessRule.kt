/*
 * Decides whether the currency exchange timeout check should run. It first defers to the
 * select-currency rule, then reads the stored selling data by casting the plugin repository and
 * its data repository to their concrete implementations, and answers with the currency exchange's
 * timeout flag.
 */
package com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginRepository
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginRepositoryImpl
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyBusinessRule
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

internal class CheckCurrencyExchangeTimeoutBusinessRule(
    private val selectCurrencyBusinessRule: SelectCurrencyBusinessRule,
    private val pluginRepository: CurrencyExchangeTimeoutPluginRepository
) : PluginRepository {

    override suspend fun mustExecute(): Boolean {
        // When currency selection does not apply, the answer is false and no selling data is read.
        if (!selectCurrencyBusinessRule.mustExecute()) {
            return false
        }
        val repository = pluginRepository as CurrencyExchangeTimeoutPluginRepositoryImpl
        // Any failure while reading the stored selling data skips the check.
        return runCatching {
            val sellingData = (repository.dataRepository as DefaultDataRepository).sellingData
            requirePluginData(repository, sellingData, "sellingData")
            // If the selling data is null, this line throws, and runCatching turns that into
            // false.
            sellingData!!.currencyExchange.isTimeoutEnabled()
        }.getOrDefault(false)
    }
}
