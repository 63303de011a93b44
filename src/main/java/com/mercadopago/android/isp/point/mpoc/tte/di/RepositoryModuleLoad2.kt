/*
 * Creates a new TteRepositoryImpl with no arguments on every invocation.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.mercadopago.android.isp.point.mpoc.tte.data.TteRepositoryImpl

internal object RepositoryModuleLoad2 : () -> TteRepositoryImpl {
    override fun invoke() = TteRepositoryImpl()
}
