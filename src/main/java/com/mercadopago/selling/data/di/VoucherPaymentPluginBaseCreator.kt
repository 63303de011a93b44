/*
 * Supplies VoucherPaymentPluginBase by constructing a VoucherPaymentPluginRemote from the located
 * SellingDataSource, PostPaymentMapper and PostPaymentCardMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentCardMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPluginBase
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPluginRemote
import com.mercadopago.selling.di.impl.ServiceLocator

internal object VoucherPaymentPluginBaseCreator : () -> VoucherPaymentPluginBase {
    override fun invoke(): VoucherPaymentPluginBase {
        // These two mappers are the same locator types that PostPaymentPluginCreator requests, and
        // the positional order must match the constructor. The trailing comma is allowed by
        // Kotlin.
        return VoucherPaymentPluginRemote(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[PostPaymentMapper::class.java],
            ServiceLocator[PostPaymentCardMapper::class.java],
        )
    }
}
