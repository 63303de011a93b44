/*
 * Decides whether the QR plugin applies to the current sale by reading the payment type from the
 * selling data behind the QR plugin repository. loadPlugin checks each step with requirePluginData
 * before going further and returns true only when that type is PaymentType.QR.
 */
package com.mercadopago.selling.qr.domain.model

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.data.plugin.qr.QrPluginImpl
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class QrPaymentBusinessRule(private val qrPaymentPluginRepository: QrPlugin) : PluginRepository {

    override suspend fun loadPlugin(): Boolean {
        // Both casts assume the concrete QrPluginImpl and DefaultDataRepository classes and throw
        // ClassCastException for any other implementation.
        val repository = qrPaymentPluginRepository as QrPluginImpl
        // Each value read is handed to the field check together with its field name
        val sellingData = (repository.sellingDataSource as DefaultDataRepository).source
        requirePluginData(repository, sellingData, "sellingData")
        val paymentModel = sellingData.paymentModel
        requirePluginData(repository, paymentModel, "paymentModel")
        val paymentType = paymentModel.paymentType
        requirePluginData(repository, paymentType, "paymentType")
        return paymentType == PaymentType.QR
    }
}
