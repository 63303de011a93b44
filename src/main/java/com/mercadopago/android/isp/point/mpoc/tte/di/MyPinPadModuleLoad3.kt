/*
 * Supplies an MpocLocalDataSource from MppProvider, using the Context fetched from
 * DependencyInjector whenever this is invoked.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.MpocLocalDataSource
import com.mercadopago.android.isp.mpoc.mpp.di.MppProvider
import com.mercadopago.selling.di.impl.DependencyInjector

internal object MyPinPadModuleLoad3 : () -> MpocLocalDataSource {
    override fun invoke() = MppProvider.provideLocalDataSource(DependencyInjector.get(Context::class.java))
}
