/*
 * Registers three factory definitions in this module's dependency container, one each for the
 * input use case, the output use case and the view model, and exposes a delegate for each. Kotlin
 * runs init blocks and property initializers from top to bottom, which keeps this order of
 * registration and delegates. Each factory lambda builds a new object from delegates that other
 * modules expose. The view model's factory also reads the two use-case delegates declared here, so
 * the view model is wired to the same definitions this module adds.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.domain.usecase.SplashCongratsInputUseCase
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.domain.usecase.SplashCongratsOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.SplashCongratsViewModel
import org.koin.core.qualifier.StringQualifier

object SplashCongratsCrabModule : CrabDiModule() {

    // Each dependency is registered as a Koin factory before its delegate is created
    init {
        // Construction lives in this lambda, so the flow state repository is fetched only when the
        // definition calls it, not when this object loads.
        val inputFactory: DependencyResolver.() -> SplashCongratsInputUseCase = {
            SplashCongratsInputUseCase(
                flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.get()
            )
        }
        val container = dependencyModuleContainer
        // The empty name and class given here must match the DependencyKey below, otherwise the
        // delegate would not find this definition.
        container.addDefinition("", SplashCongratsInputUseCase::class.java) {
            factory<SplashCongratsInputUseCase>(
                StringQualifier(""),
                SplashCongratsInputUseCaseDefinition(inputFactory, container)
            )
        }
    }

    /**
     * This initializer runs after the init block above, so the definition already exists when the
     * delegate is built.
     */
    val getSplashCongratsInputUseCase =
        DependencyDelegate(DependencyKey("", SplashCongratsInputUseCase::class.java), this)

    init {
        // Built the same way as the input use case, and it reads the same flowStateRepository
        // delegate.
        val outputFactory: DependencyResolver.() -> SplashCongratsOutputUseCase = {
            SplashCongratsOutputUseCase(
                flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.get()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", SplashCongratsOutputUseCase::class.java) {
            factory<SplashCongratsOutputUseCase>(
                StringQualifier(""),
                SplashCongratsOutputUseCaseDefinition(outputFactory, container)
            )
        }
    }

    val setSplashCongratsOutputUseCase =
        DependencyDelegate(DependencyKey("", SplashCongratsOutputUseCase::class.java), this)

    init {
        // The two use cases come through the delegates declared above, which the earlier init
        // blocks already registered.
        val viewModelFactory: DependencyResolver.() -> SplashCongratsViewModel = {
            SplashCongratsViewModel(
                splashAnalytics = SoftposAnalyticsModule.splashAnalytics.get(),
                selectedFlowUseCase = SoftposModule.selectedFlowUseCase.get(),
                splashAnimationUseCase = UseCaseModule.splashAnimationUseCase.get(),
                splashCongratsInputUseCase = getSplashCongratsInputUseCase.get(),
                splashCongratsOutputUseCase = setSplashCongratsOutputUseCase.get(),
                commonsCore = CommonsModuleDI.commonsCore.get(),
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", SplashCongratsViewModel::class.java) {
            factory<SplashCongratsViewModel>(
                StringQualifier(""),
                SplashCongratsViewModelDefinition(viewModelFactory, container)
            )
        }
    }

    /**
     * Uses ViewModelDelegate instead of DependencyDelegate, with the same empty-name key as the
     * view model definition registered just above.
     */
    val splashCongratsViewModel =
        ViewModelDelegate(DependencyKey("", SplashCongratsViewModel::class.java), this)
}
