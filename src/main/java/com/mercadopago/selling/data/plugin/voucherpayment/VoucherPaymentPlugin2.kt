/*
 * Builds the voucher callback data from the shared selling data each time featureData is read, and
 * returns it as a Result. A missing source, payment model or voucher model, or a failed repository
 * cast, yields a failed Result instead of an exception.
 */
package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.voucherpayment.VoucherCallbackModel

internal class VoucherPaymentPlugin2(
    private val sellingDataSource: DataRepositoryMarker,
) : VoucherPaymentPlugin {

    override val sellingFeature = SellingFeature.VOUCHER_PAYMENT

    override val featureData
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            // Each requireField check comes before the matching !!; if a null still got past it,
            // the !! throw would also be caught by runCatching.
            requireField(sellingData, "sellingData")
            val paymentData = sellingData!!.paymentModel
            requireField(paymentData, "paymentModel")
            val paymentType = paymentData!!.paymentType
            requireField(paymentType, "paymentType")
            val voucherModel = paymentData.voucherModel
            requireField(voucherModel, "voucherModel")
            val valera = voucherModel!!.valera
            // isVoucher is true only for PaymentType.VOUCHER; other payment types still produce a
            // model, flagged false.
            val isVoucher = paymentType == PaymentType.VOUCHER
            VoucherCallbackModel(
                valera,
                voucherModel.serviceId,
                isVoucher
            )
        }
}
