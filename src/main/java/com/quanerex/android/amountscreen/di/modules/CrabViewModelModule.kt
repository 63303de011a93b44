/*
 * Registers two view-model types with the dependency container and exposes a delegate for each.
 * AmountScreenViewModel is a singleton built from three use cases and the tracker. AmountViewModel
 * is a factory built from nine use cases and the tracker. Init blocks and property initializers
 * run top to bottom, so each definition is added before the delegate that refers to it is built.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModel
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

/**
 * As an object, its init blocks run together once, on first access to any member, so reading
 * either delegate registers both definitions.
 */
object CrabViewModelModule : DependencyModule() {

    // Registers the view model factory as a Koin singleton
    init {
        // The use cases come from CrabUseCaseModule and the tracker from CrabProviderModule. These
        // reads happen only when the container invokes this lambda.
        val function: DependencyResolver.() -> AmountScreenViewModel = {
            AmountScreenViewModel(
                fetchScreenConfiguration = CrabUseCaseModule.fetchScreenConfiguration.get(),
                validateData = CrabUseCaseModule.validateData.get(),
                tracker = CrabProviderModule.tracker.get(),
                getResultStrategyUseCase = CrabUseCaseModule.getResultStrategyUseCase.get()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AmountScreenViewModel::class.java) {
            // With single, Koin keeps the first AmountScreenViewModel it builds and returns that
            // same instance on every later lookup.
            single(StringQualifier("")) { function(container.resolver) }
        }
    }

    /**
     * The name and class here match the definition added just above.
     */
    val amountScreenViewModelFactory =
        DependencyDelegate(DependencyKey("", AmountScreenViewModel::class.java), this)

    // Registers the view model as a Koin factory, so each request gets a new instance
    init {
        // With factory registration, all ten .get() calls repeat for every new AmountViewModel.
        // Whether those dependencies are shared depends on how their own modules register them.
        val function: DependencyResolver.() -> AmountViewModel = {
            AmountViewModel(
                amountFieldFocusUseCase = CrabUseCaseModule.amountFieldFocusUseCase.get(),
                deeplinkUseCase = CrabUseCaseModule.deeplinkUseCase.get(),
                amountFieldRangeUseCase = CrabUseCaseModule.amountFieldRangeUseCase.get(),
                advanceRangeUseCase = CrabUseCaseModule.advanceRangeUseCase.get(),
                primaryButtonEnabledUseCase = CrabUseCaseModule.primaryButtonEnabledUseCase.get(),
                secondaryButtonEnabledUseCase = CrabUseCaseModule.secondaryButtonEnabledUseCase.get(),
                secondaryButtonVisibilityUseCase = CrabUseCaseModule.secondaryButtonVisibilityUseCase.get(),
                amountTagSelectedUseCase = CrabUseCaseModule.amountTagSelectedUseCase.get(),
                secondaryMinLimitValidationUseCase = CrabUseCaseModule.secondaryMinLimitValidationUseCase.get(),
                tracker = CrabProviderModule.tracker.get()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AmountViewModel::class.java) {
            factory(StringQualifier("")) { function(container.resolver) }
        }
    }

    /**
     * This is the only ViewModelDelegate in these modules. The other lookups use
     * DependencyDelegate.
     */
    val amountViewModel =
        ViewModelDelegate(DependencyKey("", AmountViewModel::class.java), this)
}
