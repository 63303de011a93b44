/*
 * Builds a VoucherPaymentDataSourceImpl from the located SellingDataSource and the post payment
 * detail and result mappers. These are the same two mapper types PluginRepositoryModuleLoad2
 * requests, but this factory does not take the PostPaymentMapper that one also uses.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentDataSource
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentDataSourceImpl

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad50` : () -> VoucherPaymentDataSource {
    /**
     * Three lookups run in argument order on every invoke, and a failed cast stops construction
     * before later ones.
     */
    override fun invoke(): VoucherPaymentDataSource = VoucherPaymentDataSourceImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            postPaymentDetailMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper::class.java) as com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper,
            postPaymentResultMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResultMapper::class.java) as com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResultMapper,
    )
}
