/*
 * Registers the clipboard feature's objects with Koin through the module container, and exposes
 * each one through a delegate keyed by class and an empty qualifier. Init blocks and property
 * initializers run top to bottom, so each definition is added before the delegate for its key is
 * built. Providers are lambdas that run only when Koin creates the instance. At that point they
 * pull their dependencies from earlier delegates here and from the dashboard and commons modules.
 * The chain runs from the journey id use case to the set-up use case to the view model, which also
 * takes the view state holder.
 */
package com.mercadopago.android.moneyout.features.clipboard.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.clipboard.domain.JourneyIdFlowUseCase
import com.mercadopago.android.moneyout.features.clipboard.domain.SetUpClipboardUseCase
import com.mercadopago.android.moneyout.features.clipboard.presentation.ClipboardUtilViewmodel
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardUseCasesModule
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.GetFlowConfigDataByKeyUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.GetJourneyIdValueUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import org.koin.core.qualifier.StringQualifier

// Each dependency is registered in the module container's Koin module before its delegate is created.
internal object ClipboardModule: DependencyModule() {
    init {
        // Registered with single, so one DefaultViewStateHolder is shared by every view model this
        // module builds.
        val definition: DependencyResolver.() -> ViewStateHolder = { DefaultViewStateHolder() }
        val container = dependencyModuleContainer
        container.addDefinition("", ViewStateHolder::class.java) {
            single<ViewStateHolder>(
                StringQualifier(""),
                false,
                DispatcherDefinition<ViewStateHolder>(definition, container)
            )
        }
    }
    private val dispatcher = DependencyDelegate(DependencyKey("", ViewStateHolder::class.java), this)

    /**
     * Referencing these objects initializes them on first access, so their own registrations are
     * done before this module's providers later read their delegates.
     */
    private val useCasesModule = DashboardUseCasesModule
    private val commonsModule = CommonsModule

    init {
        // Delegates return untyped values, so each provider casts the result of get() to the
        // constructor's parameter type.
        val definition: DependencyResolver.() -> JourneyIdFlowUseCase = {
            JourneyIdFlowUseCase(commonsModule.transferSessionRepository.get() as TransferSessionRepository)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", JourneyIdFlowUseCase::class.java) {
            single<JourneyIdFlowUseCase>(
                StringQualifier(""),
                false,
                JourneyIdFlowUseCaseDefinition<JourneyIdFlowUseCase>(definition, container)
            )
        }
    }
    private val getJourneyIdFlowUseCase =
        DependencyDelegate(DependencyKey("", JourneyIdFlowUseCase::class.java), this)

    init {
        // Combines the dashboard flow-config use case with the journey id use case registered just
        // above.
        val definition: DependencyResolver.() -> SetUpClipboardUseCase = {
            SetUpClipboardUseCase(
                useCasesModule.getFlowConfigDataByKeyUseCase.get() as GetFlowConfigDataByKeyUseCase,
                getJourneyIdFlowUseCase.get() as JourneyIdFlowUseCase
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", SetUpClipboardUseCase::class.java) {
            single<SetUpClipboardUseCase>(
                StringQualifier(""),
                false,
                SetUpClipboardUseCaseDefinition<SetUpClipboardUseCase>(definition, container)
            )
        }
    }
    private val setUpClipboardUseCase =
        DependencyDelegate(DependencyKey("", SetUpClipboardUseCase::class.java), this)

    init {
        val definition: DependencyResolver.() -> ClipboardUtilViewmodel = {
            ClipboardUtilViewmodel(
                setUpClipboardUseCase.get() as SetUpClipboardUseCase,
                useCasesModule.getJourneyIdValueUseCase.get() as GetJourneyIdValueUseCase,
                dispatcher.get() as ViewStateHolder
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ClipboardUtilViewmodel::class.java) {
            // Registered with factory, unlike the singles above, so each resolution builds a new
            // view model around the shared use cases and state holder.
            factory<ClipboardUtilViewmodel>(
                StringQualifier(""),
                ClipboardUtilViewModelDefinition<ClipboardUtilViewmodel>(definition, container)
            )
        }
    }
    /**
     * This is the only member visible outside this object, and its key matches the factory
     * registration above.
     */
    internal val clipboardUtilViewModel =
        ViewModelDelegate(DependencyKey("", ClipboardUtilViewmodel::class.java), this)
}
