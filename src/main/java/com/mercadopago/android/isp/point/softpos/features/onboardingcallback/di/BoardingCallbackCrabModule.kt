/*
 * Registers the onboarding-callback use case and view model as Koin factories in this module's
 * container and exposes a delegate for each. The use case is built from a flow repository and a
 * POS use case taken from other modules. The view model is built from this module's own use-case
 * delegate plus a commons core dependency. Each resolution therefore runs the provider again and
 * produces a new instance.
 */
package com.mercadopago.android.isp.point.softpos.features.onboardingcallback.di

import com.quanerex.android.crab_di_android.android.delegate.AndroidDependencyDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.features.SoftposPosModule
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.domain.usecase.BoardingCallbackUseCase
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.viewmodel.BoardingCallbackViewModel
import org.koin.core.qualifier.StringQualifier

object BoardingCallbackCrabModule : CrabDiModule() {

    /**
     * Keyed by an empty name and the use case class, the same pair passed to addDefinition below.
     */
    val useCaseDelegate: DependencyDelegate<BoardingCallbackUseCase>

    /**
     * Android-flavoured delegate; the activity resolves it by passing itself to get.
     */
    val viewModelDelegate: AndroidDependencyDelegate<BoardingCallbackViewModel>

    init {
        // Dependencies are pulled through other modules' delegates, not through the receiver
        // resolver.
        val useCaseProvider: DependencyResolver.() -> BoardingCallbackUseCase = {
            BoardingCallbackUseCase(
                CommonsRepositoryModule.flowRepository.get(),
                SoftposPosModule.posUseCase.get()
            )
        }
        // Held in a local so the factory closure builds its resolver over this same container.
        val useCaseContainer = dependencyModuleContainer
        // Registers the use case as a Koin factory under an empty qualifier
        useCaseContainer.addDefinition("", BoardingCallbackUseCase::class.java) {
            factory(StringQualifier("")) { useCaseProvider(DependencyResolver(useCaseContainer)) }
        }
        useCaseDelegate = DependencyDelegate(DependencyKey("", BoardingCallbackUseCase::class.java), this)

        // Runs only when the factory is resolved, so useCaseDelegate is already assigned by then.
        val viewModelProvider: DependencyResolver.() -> BoardingCallbackViewModel = {
            BoardingCallbackViewModel(
                useCaseDelegate.get(),
                CommonsModuleDI.commonsCore.get()
            )
        }
        val viewModelContainer = dependencyModuleContainer
        // The view model is registered as a plain factory as well
        viewModelContainer.addDefinition("", BoardingCallbackViewModel::class.java) {
            factory(StringQualifier("")) { viewModelProvider(DependencyResolver(viewModelContainer)) }
        }
        // Uses the same empty name and class as the definition just above.
        viewModelDelegate = AndroidDependencyDelegate(DependencyKey("", BoardingCallbackViewModel::class.java), this)
    }
}
