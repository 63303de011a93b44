/*
 * Creates a PatchPaymentV2Plugin exposed as PatchPaymentDataSource. Like the post factory in
 * PluginRepositoryModuleLoad43, it needs only the SellingDataSource resolved from the
 * ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.PatchPaymentDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.PatchPaymentV2Plugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad44` : () -> PatchPaymentDataSource {
    override fun invoke(): PatchPaymentDataSource = PatchPaymentV2Plugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
