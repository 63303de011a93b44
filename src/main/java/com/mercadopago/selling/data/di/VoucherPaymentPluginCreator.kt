/*
 * Builds the VoucherPaymentPlugin as a VoucherPaymentPluginImpl wired to the SellingDataSource
 * from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object VoucherPaymentPluginCreator : () -> VoucherPaymentPlugin {
    override fun invoke(): VoucherPaymentPlugin {
        // This call needs no mappers, unlike VoucherPaymentPluginBaseCreator, and callers see only
        // VoucherPaymentPlugin.
        return VoucherPaymentPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
