package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.SellingDataSource

/**
 * The voucher payment plugin as the selling modules' factories build it: VoucherPaymentPlugin2
 * over the selling data source.
 */
class VoucherPaymentPluginImpl(
    val sellingDataSource: SellingDataSource
) : VoucherPaymentPlugin by VoucherPaymentPlugin2(sellingDataSource)
