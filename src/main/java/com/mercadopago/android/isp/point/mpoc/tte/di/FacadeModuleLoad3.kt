/*
 * Builds a FacadePresenter on each call from a FacadeGateway taken from DependencyInjector,
 * together with newly created FacadeAnalytics and InstallHelper instances.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.mercadopago.android.isp.point.mpoc.tte.feature.install.InstallHelper
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadeGateway
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadePresenter
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.FacadeAnalytics
import com.mercadopago.selling.di.impl.DependencyInjector

internal object FacadeModuleLoad3 : () -> FacadePresenter {
    /**
     * The gateway is looked up when invoked, not when this object loads, so its registration only
     * needs to exist by the first call.
     */
    override fun invoke() =
        FacadePresenter(DependencyInjector.get(FacadeGateway::class.java), FacadeAnalytics(), InstallHelper())
}
