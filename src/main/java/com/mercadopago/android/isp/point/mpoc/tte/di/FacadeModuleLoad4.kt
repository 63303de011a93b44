/*
 * Produces a BackgroundInstallWorker by handing its companion object and the injector's Context to
 * BackgroundWorkerFactory.getInstance.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallWorker
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundWorkerFactory
import com.mercadopago.selling.di.impl.DependencyInjector

internal object FacadeModuleLoad4 : () -> BackgroundInstallWorker {
    /**
     * The Context is resolved at call time rather than captured ahead of time.
     */
    override fun invoke() =
        BackgroundWorkerFactory.getInstance(BackgroundInstallWorker.Companion, DependencyInjector.get(Context::class.java))
}
