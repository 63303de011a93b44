/*
 * Registers four facade bindings on the container, all with factory. Three are use cases that each
 * wrap the constructor's injector. The fourth is a SellingModulesProvider built from the
 * AnalyticsInjectorUseCase that it resolves from the same container.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.SellingModulesProvider
import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolderUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SetErrorDiListenerUseCase
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * Registers the facade's injector use cases and the [SellingModulesProvider].
 *
 * @param injector Selling's facade injector, passed to the use cases created here.
 */
class SellingFacadeModule(
    val injector: Injector
) : InjectorComponent {
    override fun inject(container: DependencyContainer): Unit = with(container) {
        bindingFor(AnalyticsInjectorUseCase::class.java).factory {
            AnalyticsInjectorUseCaseImpl(injector)
        }
        bindingFor(InjectorHolderUseCase::class.java).factory {
            InjectorHolderUseCaseImpl(injector)
        }
        bindingFor(SellingModulesProvider::class.java).factory {
            // The provider receives whatever AnalyticsInjectorUseCase the container returns, which
            // with the binding above is an AnalyticsInjectorUseCaseImpl over this module's
            // injector. SellingModulesProvider then reads its injector from that use case and
            // passes it to the common modules it builds.
            SellingModulesProvider(
                this[AnalyticsInjectorUseCase::class.java] as AnalyticsInjectorUseCase
            )
        }
        bindingFor(SetErrorDiListenerUseCase::class.java).factory {
            SetErrorUseCaseImpl(injector)
        }
    }
}
