/*
 * Creates a PostPaymentV2Plugin exposed as PostPaymentDataSource. It is built around the
 * SellingDataSource looked up in the ServiceLocator and cast to its type whenever invoke is
 * called.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.PostPaymentDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.PostPaymentV2Plugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad43` : () -> PostPaymentDataSource {
    override fun invoke(): PostPaymentDataSource = PostPaymentV2Plugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
