/*
 * Registers four congrats types in the dependency container, each bound to its own
 * QrDependencyFactory instance built with a distinct integer argument.
 * PdvCongratsInitializer.launch installs this module together with CongratsDataModule. After that,
 * the container can resolve these types through the factories.
 */
package com.quanerex.android.instore.selling.pdv.congrats.domain

import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDependencyFactory
import com.quanerex.android.instore.selling.pdv.congrats.analytics.ElapsedTimer
import com.quanerex.android.instore.selling.pdv.congrats.analytics.PdvCongratsAnalytics
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.PdvCongratsListeners
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class CongratsDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer)
    {
        container.bindingFor(CongratsUseCase::class.java)
            .provide(QrDependencyFactory(12))
        // This is the domain.usecase PdvCongratsListeners type, not the data.listener type of the
        // same name that PdvCongratsInitializerModel carries.
        container.bindingFor(PdvCongratsListeners::class.java)
            .provide(QrDependencyFactory(13))
        container.bindingFor(PdvCongratsAnalytics::class.java)
            .provide(QrDependencyFactory(14))
        container.bindingFor(ElapsedTimer::class.java)
            .provide(QrDependencyFactory(15))
    }
}
