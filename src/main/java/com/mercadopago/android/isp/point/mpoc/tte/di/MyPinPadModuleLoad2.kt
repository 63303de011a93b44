/*
 * Supplies an MpocDataSource from MppProvider, passing the Context fetched from DependencyInjector
 * at every invocation.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.MpocDataSource
import com.mercadopago.android.isp.mpoc.mpp.di.MppProvider
import com.mercadopago.selling.di.impl.DependencyInjector

internal object MyPinPadModuleLoad2 : () -> MpocDataSource {
    override fun invoke() = MppProvider.provideDataSource(DependencyInjector.get(Context::class.java))
}
