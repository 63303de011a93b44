/*
 * Exposes only the cash payment plugin's selling feature, which CashPaymentPluginImpl takes from
 * CashPaymentPlugin2.
 */
package com.mercadopago.selling.data.plugin.cashpayment

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by CashPaymentPlugin2.
 */
interface CashPaymentPlugin {
    val sellingFeature: SellingFeature
}
