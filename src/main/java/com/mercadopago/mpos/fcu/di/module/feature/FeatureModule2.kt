/*
 * Registers Pix dependencies in a DependencyContainer when inject is called: the presenter, status
 * storage and key model each get a factory binding, and the API is bound as a service.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyPresenter
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.core.di.bindService

class FeatureModule2 : FlowDiInjector {

    override fun inject(container: DependencyContainer) {

        container.createBinder(PixKeyPresenter::class.java).factory(FeatureModuleFactory(29))

        container.createBinder(PixStatusStorage::class.java).factory(FeatureDependencyFactory(0))

        container.createBinder(PixKeyModel::class.java).factory(FeatureDependencyFactory(1))

        // Unlike the three bindings above, this goes through the bindService helper, which takes
        // the container as an argument instead of using createBinder.
        bindService(PixApi::class.java, container)
    }
}
