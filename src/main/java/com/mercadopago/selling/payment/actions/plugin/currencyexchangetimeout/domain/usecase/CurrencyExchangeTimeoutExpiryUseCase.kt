/*
 * Fails the plugin load when the stored currency exchange timeout is less than 30 seconds away,
 * after recording a CURRENCY_EXCHANGE_EXPIRED offline error in the selling data. Any exception,
 * including a repository failure rethrown by getOrThrow, ends up in the Result that load returns.
 */
package com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginRepository
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginRepositoryImpl
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.formatters.DateParser

import java.text.ParseException

internal class CurrencyExchangeTimeoutExpiryUseCase(
    private val pluginRepository: CurrencyExchangeTimeoutPluginRepository,
    private val dateFormatter: DateParser
) : PluginLoader {

    companion object {
        private const val OFFLINE_TIME_MARGIN = 30L * 1000L
    }

    override suspend fun load() = runCatching {
        val currencyExchangeTimeout = pluginRepository.currencyExchangeTimeout().getOrThrow()
        // An unparsable timeout counts as already expired.
        val currencyExchangeTimeoutTime = try {
            dateFormatter.parse(currencyExchangeTimeout).time
        } catch (ex: ParseException) {
            0L
        }

        // For example, a timeout 20000 ms ahead gives 20000 < 30000 and fails, while one 60000 ms
        // ahead passes and load returns success.
        if (currencyExchangeTimeoutTime - System.currentTimeMillis() < OFFLINE_TIME_MARGIN) {
            val paymentError = PaymentError.Offline(OfflineResultType.CURRENCY_EXCHANGE_EXPIRED)
            val dataRepository = (pluginRepository as CurrencyExchangeTimeoutPluginRepositoryImpl).dataRepository
            val sellingData = (dataRepository as DefaultDataRepository).sellingData
            // The error is stored before it is thrown so that readers of the selling data see it;
            // with no selling data, the load still fails.
            if (sellingData != null) {
                dataRepository.sellingData = sellingData.copy(
                    paymentResult = sellingData.paymentResult.copy(paymentError = paymentError)
                )
            }
            throw paymentError
        }
    }
}
