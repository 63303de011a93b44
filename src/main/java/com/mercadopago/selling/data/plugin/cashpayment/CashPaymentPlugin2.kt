/*
 * Reports the cash-payment feature; its constructor arguments, including the nullable
 * PluginExtension, are not kept as properties.
 */
package com.mercadopago.selling.data.plugin.cashpayment

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.plugin.extensions.PluginExtension

class CashPaymentPlugin2(sellingDataSource: DataRepositoryMarker, pluginExtension: PluginExtension?): CashPaymentPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.CASH_PAYMENT

    companion object

}
