/*
 * Runs the QR payment flow as a PluginLoader step, moving the work onto the IO dispatcher before
 * it calls executeQrFlow. The constructor exposes its currency, QR image, order post and get,
 * mapping, state holder and result-tracking collaborators as public properties, so code running
 * against this instance can read them.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.qr.domain.mapper.QrInputToPostMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteQrFlowUseCase(
    val andesCurrencyProvider: CurrencyProvider,
    val qrImageProvider: QrPaymentProvider,
    val postQrOrder: PostQrOrderUseCase,
    val getQrOrder: GetQrOrderUseCase,
    val stateHolder: QrPaymentEvent,
    val repository: QrPlugin,
    val qrInputToRequestMapper: QrInputToPostMapper,
    paymentMethodProvider: PaymentMethodProvider?,
    val currencyDescriptor: CurrencyDescriptor,
    val qrPtmPaymentResultUseCase: TrackQrPaymentResultUseCase
) : PluginLoader {
    companion object {
        const val initialValue = 0
    }

    /**
     * withContext suspends the caller until executeQrFlow finishes on the IO pool, and the result
     * of executeQrFlow becomes the result of invoke.
     */
    override suspend fun invoke() = withContext(Dispatchers.IO) {
        executeQrFlow()
    }
}
