/*
 * Registers one shared view-state holder and three view models with Koin through the module's
 * dependency container, and exposes a delegate for each registration. The holder is declared as a
 * single, so one instance is reused. Each view model is declared as a factory and is built anew on
 * every request. Companion providers assemble each object from use cases on UnifiedUseCasesModule
 * and from the dispatcher delegate, and they ignore the resolver they are handed. The dispatcher
 * registration has to stay, because all three view model providers call its get().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3SearchViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UnifiedDashboardMP3ViewModel
import org.koin.core.qualifier.StringQualifier

/*
 * Modulo de inyeccion para ViewModelsMP3.
 * Agregar aqui todos los Viewmodels nuevos.
 */

class UDMP3ViewModelModule : DependencyModule() {

    // Each block registers its Koin definition and exposes a delegate that resolves it.
    private val dispatcher = run {
        val container = dependencyModuleContainer
        // The DependencyKey built below repeats this name and class, so keep both in step whenever
        // either one changes.
        container.register("", ViewStateHolder::class.java) {
            // Because this is a single, the home, search and dashboard view models created later
            // all receive the same ViewStateHolder instance.
            single<ViewStateHolder>(
                StringQualifier(""),
                definition = DispatcherSingleResolver({ resolver -> provideDispatcher(resolver) }, container)
            )
        }
        DependencyDelegate(DependencyKey("", ViewStateHolder::class.java), this@UDMP3ViewModelModule)
    }

    /**
     * Providers reach use cases through this field on the module argument, not through the
     * resolver they receive.
     */
    private val useCasesModule = UnifiedUseCasesModule

    internal val unifiedDashboardMP3HomeViewModel = run {
        val container = dependencyModuleContainer
        container.register("", UDMP3HomeViewModel::class.java) {
            // A factory yields a new home view model on each resolution, but the dispatcher passed
            // into it is still the one shared single.
            factory<UDMP3HomeViewModel>(
                StringQualifier(""),
                definition = HomeViewModelResolver(
                    { resolver -> provideHomeViewModel(this@UDMP3ViewModelModule, resolver) },
                    container
                )
            )
        }
        // Internal visibility lets other code in this module obtain the home view model through
        // this delegate.
        ViewModelDelegate(DependencyKey("", UDMP3HomeViewModel::class.java), this@UDMP3ViewModelModule)
    }

    internal val unifiedDashboardMP3SearchViewModel = run {
        val container = dependencyModuleContainer
        container.register("", UDMP3SearchViewModel::class.java) {
            factory<UDMP3SearchViewModel>(
                StringQualifier(""),
                definition = SearchViewModelResolver(
                    { resolver -> provideSearchViewModel(this@UDMP3ViewModelModule, resolver) },
                    container
                )
            )
        }
        ViewModelDelegate(DependencyKey("", UDMP3SearchViewModel::class.java), this@UDMP3ViewModelModule)
    }

    internal val unifiedDashboardMP3ViewModel = run {
        val container = dependencyModuleContainer
        // Adding another view model takes three matching pieces: a registration like this one, a
        // resolver class of the same shape, and a delegate whose key repeats the registered name
        // and class.
        container.register("", UnifiedDashboardMP3ViewModel::class.java) {
            factory<UnifiedDashboardMP3ViewModel>(
                StringQualifier(""),
                definition = DashboardViewModelResolver(
                    { resolver -> provideDashboardViewModel(this@UDMP3ViewModelModule, resolver) },
                    container
                )
            )
        }
        ViewModelDelegate(DependencyKey("", UnifiedDashboardMP3ViewModel::class.java), this@UDMP3ViewModelModule)
    }

    /**
     * The suppression covers the resolver parameter, which every provider below accepts and none
     * reads.
     */
    @Suppress("UNUSED_PARAMETER")
    companion object {

        /**
         * This builds a fresh holder on each call, yet Koin calls it only once per context because
         * the registration is a single.
         */
        private fun provideDispatcher(resolver: DependencyResolver): ViewStateHolder = DefaultViewStateHolder()

        private fun provideHomeViewModel(module: UDMP3ViewModelModule, resolver: DependencyResolver): UDMP3HomeViewModel {
            // These get() calls run every time Koin creates a home view model, so the use cases
            // are fetched per creation rather than once at module setup.
            val fragmentUseCases = module.useCasesModule.unifiedDashboardMP3FragmentUseCases.get()
            val configTextsUseCase = module.useCasesModule.getConfigTextsUseCase.get()
            return UDMP3HomeViewModel(
                fragmentUseCases,
                module.dispatcher.get(),
                configTextsUseCase
            )
        }

        /**
         * Search needs only its own use-case bundle and the shared dispatcher.
         */
        private fun provideSearchViewModel(module: UDMP3ViewModelModule, resolver: DependencyResolver) =
            UDMP3SearchViewModel(
                module.useCasesModule.unifiedSearchFragmentMp3UseCases.get(),
                module.dispatcher.get()
            )

        /**
         * The dashboard view model depends on nothing but the dispatcher, so it receives the same
         * holder instance as the home and search view models.
         */
        private fun provideDashboardViewModel(
            module: UDMP3ViewModelModule,
            resolver: DependencyResolver
        ) = UnifiedDashboardMP3ViewModel(module.dispatcher.get())
    }
}
