package com.mercadopago.selling.data.plugin.cashpayment

import com.mercadopago.selling.data.SellingDataSource

/**
 * The cash payment plugin as the selling modules' factories build it, from the selling data
 * source alone: CashPaymentPlugin2 without a plugin extension.
 */
class CashPaymentPluginImpl(
    val sellingDataSource: SellingDataSource
) : CashPaymentPlugin by CashPaymentPlugin2(sellingDataSource, null)
