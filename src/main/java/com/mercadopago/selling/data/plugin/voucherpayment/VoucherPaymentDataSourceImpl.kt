package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper
import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class VoucherPaymentDataSourceImpl(
    val sellingDataSource: SellingDataSource,
    val postPaymentDetailMapper: PostPaymentDetailMapper,
    val postPaymentResultMapper: Any?
) : VoucherPaymentDataSource
