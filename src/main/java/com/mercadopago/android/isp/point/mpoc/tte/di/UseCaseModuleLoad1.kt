/*
 * Builds a TteUseCase from the TteDataSource and TteDataBridge resolved through
 * DependencyInjector, which let exposes as it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.mercadopago.android.isp.point.mpoc.tte.data.TteDataBridge
import com.mercadopago.android.isp.point.mpoc.tte.data.TteDataSource
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.TteUseCase
import com.mercadopago.selling.di.impl.DependencyInjector

internal object UseCaseModuleLoad1 : () -> TteUseCase {
    override fun invoke() = DependencyInjector.let {
        TteUseCase(it.get(TteDataSource::class.java), it.get(TteDataBridge::class.java))
    }
}
