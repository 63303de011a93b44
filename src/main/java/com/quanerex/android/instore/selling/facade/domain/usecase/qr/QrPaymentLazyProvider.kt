package com.quanerex.android.instore.selling.facade.domain.usecase.qr

import com.mercadopago.selling.data.domain.model.qr.QrPaymentFacadeInputModel
import com.mercadopago.selling.utils.formatters.currency.Currency

// Lazily yields the site id (index 0) or the currency matching the model's currency code.
class QrPaymentLazyProvider(val qrModel: QrPaymentFacadeInputModel, private val index: Int) : () -> Any? {

    /**
     * Any index other than 0 resolves the currency, so indices 1 and 7 behave alike.
     */
    override fun invoke() = when (index) {
        0 -> qrModel.siteId
        else -> {
            val currencyId = qrModel.currencyId
            // Yields null when no Currency entry has a matching code.
            Currency.entries.firstOrNull { it.currencyCode == currencyId }
        }
    }
}
