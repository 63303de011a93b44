/*
 * Constructs a new TteLocalDataSource around the Context resolved from DependencyInjector at the
 * moment of invocation.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.data.TteLocalDataSource
import com.mercadopago.selling.di.impl.DependencyInjector

internal object RepositoryModuleLoad1 : () -> TteLocalDataSource {
    override fun invoke() = TteLocalDataSource(DependencyInjector.get(Context::class.java))
}
