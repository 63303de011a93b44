package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentCardMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class VoucherPaymentPluginRemote(
    val sellingDataSource: SellingDataSource,
    val postPaymentMapper: PostPaymentMapper,
    val postPaymentCardMapper: PostPaymentCardMapper
) : VoucherPaymentPluginBase
