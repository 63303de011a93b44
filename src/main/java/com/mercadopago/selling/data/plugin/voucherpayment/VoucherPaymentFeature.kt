/*
 * Declares the voucher payment step plugin, identified by SellingFeature.VOUCHER_PAYMENT; its
 * constructor takes a data source and two post-payment mappers as plain parameters, so none of
 * them is kept as a property.
 */
package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentRequestMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper

internal class VoucherPaymentFeature(
    sellingDataSource: DataRepositoryMarker,
    statusDetailsTypeMapper: PostPaymentRequestMapper,
    statusTypeMapper: PostPaymentResponseMapper
) : VoucherPaymentStepPlugin {

    override val sellingFeature = SellingFeature.VOUCHER_PAYMENT
}
