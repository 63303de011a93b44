/*
 * Registers the Pix key presenter, status storage and model with DependencyFactory2 factories,
 * then runs bindService for PixApi.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.core.di.bindService

class PixKeyModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // DependencyFactory2 is a separate class from DependencyFactory, so the values 16 to 18
        // here go to a different class than the DependencyFactory(16) in CommonsRepositoryModule2.
        container.createBinder(PixKeyPresenter::class.java).bindProvider(DependencyFactory2(16))
        container.createBinder(PixStatusStorage::class.java).bindProvider(DependencyFactory2(17))
        container.createBinder(PixKeyModel::class.java).bindProvider(DependencyFactory2(18))

        // Unlike the other modules, bindService for PixApi runs after this module's binders.
        bindService(PixApi::class.java, container)
    }
}
