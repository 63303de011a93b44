/*
 * Supplies VoucherPaymentPtmTrackPlugin with a new VoucherPaymentPtmTrackImpl. Its
 * SellingDataSource is resolved from the ServiceLocator and cast, which throws if the locator
 * hands back another type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.VoucherPaymentPtmTrackPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad21` : () -> VoucherPaymentPtmTrackPlugin {
    override fun invoke(): VoucherPaymentPtmTrackPlugin = com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.VoucherPaymentPtmTrackImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
