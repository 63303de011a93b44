/*
 * Creates the VoucherPtmTrackPlugin as a VoucherPtmTrackPluginImpl backed by the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.VoucherPtmTrackPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.VoucherPtmTrackPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object VoucherPtmTrackPluginCreator : () -> VoucherPtmTrackPlugin {
    override fun invoke(): VoucherPtmTrackPlugin {
        // No PtmTrackMapper is passed here, so this factory depends only on SellingDataSource
        // being registered when invoke runs.
        return VoucherPtmTrackPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
