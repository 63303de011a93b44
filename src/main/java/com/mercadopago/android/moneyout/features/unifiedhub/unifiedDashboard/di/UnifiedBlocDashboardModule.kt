/*
 * Registers the unified dashboard's handler objects, and the three aggregates built from them,
 * with the crab_di_android container, using definition objects that act on a Koin Module. Each
 * private definition class is a function from Module to Unit. It pairs a builder lambda with the
 * container in a factory object and declares a root-scope singleton BeanDefinition for one target
 * class. It also queues the result for eager creation when the Module is flagged for that. The
 * init block adds one such definition per type, then creates a DependencyDelegate keyed by the
 * same qualifier and class. The companion's builder functions read those delegates, the use-cases
 * module and the commons module through get(). All handler definitions are added before the three
 * aggregate definitions whose builders read them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ClearSnackBarMessagesHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardBlocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardErrorBlocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardMP3Blocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ErrorRetriedHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.FavoriteFilterDashboardHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.FavoriteFilterMP3Handler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.HandleSetFavoriteAccountDashboardBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.HandleSetFavoriteAccountDashboardMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.HandleSetTemplateIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.HandleShowSnackBarMessagesDashboardBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ResetFavoriteValueHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ResetFavoriteValueMP3Handler
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Adds the singleton definition of HandleSetFavoriteAccountDashboardBloc to the Koin module.
private class SetFavoriteAccountBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Called with the Koin Module being filled. It builds the bean from the qualifier string given
     * at construction, the root scope qualifier and Kind.Singleton, so Koin declares one shared
     * instance in the root scope rather than a new one per request.
     */
    override fun invoke(scope: Module) {
        // Wraps the plain string in a Koin qualifier. The init block passes the same literal to
        // addDefinition, to this constructor and to DependencyKey, so keep all three equal when
        // changing any of them.
        val qualifierKey = StringQualifier(qualifier)
        // The factory object holds the builder lambda from the init block, which calls
        // createSetFavoriteAccountBloc, together with the container that registered this
        // definition.
        val factory = SetFavoriteAccountHandlerFactory(definition, container)
        // Binds the definition to Koin's root scope, not to a child scope.
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // No secondary types are declared, so the bean is bound only under
        // HandleSetFavoriteAccountDashboardBloc itself and not under any supertype.
        val list: List<KClass<*>> = emptyList()
        // ReflectionHelper.createSingleFactory receives the finished BeanDefinition and this
        // Module. Its return value is the object handed to prepareForCreationAtStart below.
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            HandleSetFavoriteAccountDashboardBloc::class,
            qualifierKey, factory, kind, list), scope)
        // Only a Module flagged for creation at start queues the instance. Otherwise this method
        // does nothing more with it.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of FavoriteFilterDashboardHandler to the Koin module.
private class FavoriteFilterBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Same steps as SetFavoriteAccountBlocDefinition.invoke. Here the factory is
     * FavoriteFilterHandlerFactory and the declared class is FavoriteFilterDashboardHandler, which
     * must match the class the init block passes to addDefinition for this definition.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createFavoriteFilterBloc, which reads
        // listenDashboardProfilesUseCase from the use-cases module.
        val factory = FavoriteFilterHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            FavoriteFilterDashboardHandler::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of ResetFavoriteValueHandler to the Koin module.
private class ResetFavoriteValueBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Same steps as the other definitions, declaring ResetFavoriteValueHandler through
     * ResetFavoriteValueHandlerFactory as a root-scope singleton with no secondary types.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        val factory = ResetFavoriteValueHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            ResetFavoriteValueHandler::class,
            qualifierKey, factory, kind, list), scope)
        // Eager creation depends only on the Module's flag, never on the handler type.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of ErrorRetriedHandler to the Koin module.
private class ErrorRetriedBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares ErrorRetriedHandler. All three aggregate builders read its delegate, so this
     * registration backs DashboardBlocs, DashboardMP3Blocs and DashboardErrorBlocs.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda calls createErrorRetriedBloc with only the resolver, because that
        // handler is built without the module.
        val factory = ErrorRetriedHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            ErrorRetriedHandler::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of ClearSnackBarMessagesHandler to the Koin module.
private class ClearSnackBarMessagesBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares ClearSnackBarMessagesHandler, which, like ErrorRetriedHandler, is read by all three
     * aggregate builders.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // Paired with a lambda that builds the handler without arguments.
        val factory = ClearSnackBarMessagesHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            ClearSnackBarMessagesHandler::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of HandleSetTemplateIdBloc to the Koin module.
private class SetTemplateIdBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares HandleSetTemplateIdBloc. Both DashboardBlocs and DashboardMP3Blocs read its
     * delegate, but DashboardErrorBlocs does not.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createSetTemplateIdBloc, which takes saveTemplateIdUseCase
        // from the use-cases module.
        val factory = SetTemplateIdHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            HandleSetTemplateIdBloc::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of FavoriteFilterMP3Handler to the Koin module.
private class FavoriteFilterMP3BlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares the MP3 counterpart of the favorite filter handler. Only createBlocDashboardMP3
     * reads its delegate.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // Its builder reads listenDashboardMP3ProfilesUseCase, not the non-MP3 profiles use case.
        val factory = FavoriteFilterMP3HandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            FavoriteFilterMP3Handler::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of HandleSetFavoriteAccountDashboardMP3Bloc to the Koin module.
private class SetFavoriteAccountMP3BlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares HandleSetFavoriteAccountDashboardMP3Bloc. Apart from the factory and the class, the
     * steps match SetFavoriteAccountBlocDefinition exactly.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createSetFavoriteAccountMP3Bloc, which uses the MP3 save use
        // cases.
        val factory = SetFavoriteAccountMP3HandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            HandleSetFavoriteAccountDashboardMP3Bloc::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of ResetFavoriteValueMP3Handler to the Koin module.
private class ResetFavoriteValueMP3BlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares ResetFavoriteValueMP3Handler, read only by the MP3 aggregate builder.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        val factory = ResetFavoriteValueMP3HandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            ResetFavoriteValueMP3Handler::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of HandleShowSnackBarMessagesDashboardBloc to the Koin module.
private class ShowSnackBarMessagesBlocDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares HandleShowSnackBarMessagesDashboardBloc. Only DashboardMP3Blocs takes this handler,
     * so the other two aggregates have no snack-bar show handler.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // Paired with a lambda that builds the handler without arguments.
        val factory = ShowSnackBarMessagesHandlerFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            HandleShowSnackBarMessagesDashboardBloc::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of DashboardBlocs to the Koin module.
private class BlocDashboardDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares the DashboardBlocs aggregate. The init block adds this definition only after all
     * ten handler delegates are assigned.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createBlocDashboard, which calls get() on six handler
        // delegates.
        val factory = DashboardBlocsFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            DashboardBlocs::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of DashboardMP3Blocs to the Koin module.
private class BlocDashboardMP3Definition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares the DashboardMP3Blocs aggregate. The same rule applies: its definition is added
     * after every handler delegate it reads.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createBlocDashboardMP3, which reads seven handler delegates.
        val factory = DashboardMP3BlocsFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            DashboardMP3Blocs::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

// Adds the singleton definition of DashboardErrorBlocs to the Koin module.
private class BlocMepDashboardDefinition(
    val qualifier: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    /**
     * Declares DashboardErrorBlocs, even though the class name speaks of the Mep dashboard. The
     * declared class must stay DashboardErrorBlocs to match addDefinition and the delegate key.
     */
    override fun invoke(scope: Module) {
        val qualifierKey = StringQualifier(qualifier)
        // The wrapped lambda ends in createBlocMepDashboard, which reads only the error-retried
        // and clear-snack-bar delegates.
        val factory = DashboardErrorBlocsFactory(definition, container)
        val defaultQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val list: List<KClass<*>> = emptyList()
        val instance = ReflectionHelper.createSingleFactory(BeanDefinition(
            defaultQualifier,
            DashboardErrorBlocs::class,
            qualifierKey, factory, kind, list), scope)
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instance)
        }
        Pair(scope, instance)
    }
}

/**
 * Owns thirteen registrations: ten handlers kept private, plus three aggregates exposed as
 * internal delegates for other code in the same module.
 */
internal class UnifiedBlocDashboardModule : DependencyModule() {

    /**
     * Assigned in init right after its definition is added. Only createBlocDashboard reads it.
     */
    private val handleSetFavoriteAccountDashboardBloc: DependencyDelegate<HandleSetFavoriteAccountDashboardBloc>

    /**
     * Read only by createBlocDashboard. The MP3 aggregate takes
     * handleFavoriteFilterDashboardMP3Bloc instead.
     */
    private val handleFavoriteFilterDashboardBloc: DependencyDelegate<FavoriteFilterDashboardHandler>

    /**
     * Read only by createBlocDashboard. The MP3 aggregate has its own reset handler.
     */
    private val handleResetFavoriteValueBloc: DependencyDelegate<ResetFavoriteValueHandler>

    /**
     * Read by all three aggregate builders, so every aggregate resolves the same
     * ErrorRetriedHandler registration.
     */
    private val handleErrorRetriedDashboardBloc: DependencyDelegate<ErrorRetriedHandler>

    /**
     * Also read by all three aggregate builders.
     */
    private val handleClearSnackBarMessagesDashboardBloc: DependencyDelegate<ClearSnackBarMessagesHandler>

    /**
     * Shared by the dashboard and MP3 aggregates only.
     */
    private val handleSetTemplateIdBloc: DependencyDelegate<HandleSetTemplateIdBloc>

    /**
     * Read only by createBlocDashboardMP3.
     */
    private val handleFavoriteFilterDashboardMP3Bloc: DependencyDelegate<FavoriteFilterMP3Handler>

    /**
     * Read only by createBlocDashboardMP3.
     */
    private val handleSetFavoriteAccountDashboardMP3Bloc: DependencyDelegate<HandleSetFavoriteAccountDashboardMP3Bloc>

    /**
     * Read only by createBlocDashboardMP3.
     */
    private val handleResetFavoriteValueMP3Bloc: DependencyDelegate<ResetFavoriteValueMP3Handler>

    /**
     * Read only by createBlocDashboardMP3. No other aggregate takes a show-snack-bar handler.
     */
    private val handleShowSnackBarMessagesDashboardBloc: DependencyDelegate<HandleShowSnackBarMessagesDashboardBloc>

    /**
     * Supplies every use case the handler builders need. Its delegates' get() calls run only
     * inside the builders, when a lambda is invoked, not while init runs.
     */
    private val useCasesModule = UnifiedUseCasesModule

    /**
     * Supplies crowdingRepository, which both set-favorite-account builders pass as dashboardItem.
     */
    private val commonsModule = CommonsModule

    /**
     * Internal, unlike the handler delegates, so the assembled DashboardBlocs can be obtained from
     * outside this class.
     */
    internal val blocDashboardFactory: DependencyDelegate<DashboardBlocs>

    /**
     * Internal handle to the MP3 aggregate.
     */
    internal val blocDashboardMP3Factory: DependencyDelegate<DashboardMP3Blocs>

    /**
     * Internal handle to the DashboardErrorBlocs aggregate, despite the Mep name.
     */
    internal val blocMepDashboardFactory: DependencyDelegate<DashboardErrorBlocs>

    /**
     * Builder functions called from the init lambdas. Those that need dependencies take the module
     * to reach its delegates, and every builder receives the resolver the lambda is given.
     */
    companion object {

        // Combines two non-MP3 save use cases with the commons crowding repository, passed under
        // the dashboardItem parameter name.
        private fun createSetFavoriteAccountBloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = HandleSetFavoriteAccountDashboardBloc(
            saveLocalAccountFavoriteStateUseCase = module.useCasesModule.saveLocalAccountFavoriteStateUseCase.get(),
            saveUnifiedFavoriteAccountUseCase = module.useCasesModule.saveUnifiedFavoriteAccountUseCase.get(),
            dashboardItem = module.commonsModule.crowdingRepository.get()
        )

        // This builder and createResetFavoriteValueBloc both call
        // listenDashboardProfilesUseCase.get(), so both handlers rest on the same use-case
        // delegate.
        private fun createFavoriteFilterBloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = FavoriteFilterDashboardHandler(
            listenDashboardProfilesUseCase = module.useCasesModule.listenDashboardProfilesUseCase.get()
        )

        // Same single dependency as the filter handler above.
        private fun createResetFavoriteValueBloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = ResetFavoriteValueHandler(
            listenDashboardProfilesUseCase = module.useCasesModule.listenDashboardProfilesUseCase.get()
        )

        // Needs no module because ErrorRetriedHandler is built with no arguments.
        private fun createErrorRetriedBloc(resolver: DependencyResolver) = ErrorRetriedHandler()

        // Built with no arguments, like ErrorRetriedHandler.
        private fun createClearSnackBarMessagesBloc(resolver: DependencyResolver) = ClearSnackBarMessagesHandler()

        // Its only dependency is saveTemplateIdUseCase.
        private fun createSetTemplateIdBloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = HandleSetTemplateIdBloc(
            saveTemplateIdUseCase = module.useCasesModule.saveTemplateIdUseCase.get()
        )

        // This builder and createResetFavoriteValueMP3Bloc share
        // listenDashboardMP3ProfilesUseCase, mirroring the non-MP3 pair.
        private fun createFavoriteFilterMP3Bloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = FavoriteFilterMP3Handler(
            listenDashboardMP3ProfilesUseCase = module.useCasesModule.listenDashboardMP3ProfilesUseCase.get()
        )

        // Same shape as createSetFavoriteAccountBloc but with the MP3 save use cases. The crowding
        // repository comes from the same commons delegate.
        private fun createSetFavoriteAccountMP3Bloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = HandleSetFavoriteAccountDashboardMP3Bloc(
            saveLocalAccountFavoriteStateUseCase = module.useCasesModule.saveLocalAccountFavoriteStateMP3UseCase.get(),
            saveUnifiedFavoriteAccountUseCase = module.useCasesModule.saveUnifiedFavoriteAccountMP3UseCase.get(),
            dashboardItem = module.commonsModule.crowdingRepository.get()
        )

        // Same single MP3 profiles dependency as the MP3 filter builder.
        private fun createResetFavoriteValueMP3Bloc(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = ResetFavoriteValueMP3Handler(
            listenDashboardMP3ProfilesUseCase = module.useCasesModule.listenDashboardMP3ProfilesUseCase.get()
        )

        // Built with no arguments.
        private fun createShowSnackBarMessagesBloc(resolver: DependencyResolver) =
            HandleShowSnackBarMessagesDashboardBloc()

        // Resolves six handler delegates. Each one is assigned in init before this aggregate's
        // definition is added, so no call from its lambda reads a field that is still unassigned.
        private fun createBlocDashboard(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = DashboardBlocs(
            handleFavoriteFilterDashboardBloc = module.handleFavoriteFilterDashboardBloc.get(),
            handleErrorRetriedDashboardBloc = module.handleErrorRetriedDashboardBloc.get(),
            handleClearSnackBarMessagesDashboardBloc = module.handleClearSnackBarMessagesDashboardBloc.get(),
            handleSetFavoriteAccountDashboardBloc = module.handleSetFavoriteAccountDashboardBloc.get(),
            handleSetTemplateIdBloc = module.handleSetTemplateIdBloc.get(),
            handleResetFavoriteValueBloc = module.handleResetFavoriteValueBloc.get()
        )

        // Resolves seven delegates: the shared error, snack-bar and template handlers plus the
        // four MP3-specific ones.
        private fun createBlocDashboardMP3(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = DashboardMP3Blocs(
            handleErrorRetriedDashboardBloc = module.handleErrorRetriedDashboardBloc.get(),
            handleClearSnackBarMessagesDashboardBloc = module.handleClearSnackBarMessagesDashboardBloc.get(),
            handleSetTemplateIdBloc = module.handleSetTemplateIdBloc.get(),
            handleFavoriteFilterDashboardMP3Bloc = module.handleFavoriteFilterDashboardMP3Bloc.get(),
            handleSetFavoriteAccountDashboardMP3Bloc = module.handleSetFavoriteAccountDashboardMP3Bloc.get(),
            handleResetFavoriteValueMP3Bloc = module.handleResetFavoriteValueMP3Bloc.get(),
            handleShowSnackBarMessagesDashboardBloc = module.handleShowSnackBarMessagesDashboardBloc.get()
        )

        // Resolves only the two delegates that every aggregate shares.
        private fun createBlocMepDashboard(
            module: UnifiedBlocDashboardModule,
            resolver: DependencyResolver
        ) = DashboardErrorBlocs(
            handleErrorRetriedDashboardBloc = module.handleErrorRetriedDashboardBloc.get(),
            handleClearSnackBarMessagesDashboardBloc = module.handleClearSnackBarMessagesDashboardBloc.get()
        )
    }

    /**
     * For each type, adds a definition to the container and then assigns the matching delegate.
     * The ten handlers come first and the three aggregates last, because the aggregate builders
     * read the handler fields.
     */
    init {
        // The type's Class keys the container entry. The definition object gets the same qualifier
        // literal and a lambda that passes this module and the resolver to the companion builder.
        dependencyModuleContainer.let { container -> container.addDefinition("", HandleSetFavoriteAccountDashboardBloc::class.java, SetFavoriteAccountBlocDefinition("", { resolver: DependencyResolver -> createSetFavoriteAccountBloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        // The DependencyKey repeats the qualifier and class passed to addDefinition just above, so
        // change them together.
        handleSetFavoriteAccountDashboardBloc = DependencyDelegate(DependencyKey("", HandleSetFavoriteAccountDashboardBloc::class.java), this@UnifiedBlocDashboardModule)
        dependencyModuleContainer.let { container -> container.addDefinition("", FavoriteFilterDashboardHandler::class.java, FavoriteFilterBlocDefinition("", { resolver: DependencyResolver -> createFavoriteFilterBloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleFavoriteFilterDashboardBloc = DependencyDelegate(DependencyKey("", FavoriteFilterDashboardHandler::class.java), this@UnifiedBlocDashboardModule)
        dependencyModuleContainer.let { container -> container.addDefinition("", ResetFavoriteValueHandler::class.java, ResetFavoriteValueBlocDefinition("", { resolver: DependencyResolver -> createResetFavoriteValueBloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleResetFavoriteValueBloc = DependencyDelegate(DependencyKey("", ResetFavoriteValueHandler::class.java), this@UnifiedBlocDashboardModule)
        // The error-retried lambda passes only the resolver, because its builder needs nothing
        // from the module.
        dependencyModuleContainer.let { container -> container.addDefinition("", ErrorRetriedHandler::class.java, ErrorRetriedBlocDefinition("", { resolver: DependencyResolver -> createErrorRetriedBloc(resolver) }, container)) }
        handleErrorRetriedDashboardBloc = DependencyDelegate(DependencyKey("", ErrorRetriedHandler::class.java), this@UnifiedBlocDashboardModule)
        // The clear-snack-bar lambda also passes only the resolver.
        dependencyModuleContainer.let { container -> container.addDefinition("", ClearSnackBarMessagesHandler::class.java, ClearSnackBarMessagesBlocDefinition("", { resolver: DependencyResolver -> createClearSnackBarMessagesBloc(resolver) }, container)) }
        handleClearSnackBarMessagesDashboardBloc = DependencyDelegate(DependencyKey("", ClearSnackBarMessagesHandler::class.java), this@UnifiedBlocDashboardModule)
        dependencyModuleContainer.let { container -> container.addDefinition("", HandleSetTemplateIdBloc::class.java, SetTemplateIdBlocDefinition("", { resolver: DependencyResolver -> createSetTemplateIdBloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleSetTemplateIdBloc = DependencyDelegate(DependencyKey("", HandleSetTemplateIdBloc::class.java), this@UnifiedBlocDashboardModule)
        // The MP3 handler registrations start here and follow the same add-then-assign order.
        dependencyModuleContainer.let { container -> container.addDefinition("", FavoriteFilterMP3Handler::class.java, FavoriteFilterMP3BlocDefinition("", { resolver: DependencyResolver -> createFavoriteFilterMP3Bloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleFavoriteFilterDashboardMP3Bloc = DependencyDelegate(DependencyKey("", FavoriteFilterMP3Handler::class.java), this@UnifiedBlocDashboardModule)
        dependencyModuleContainer.let { container -> container.addDefinition("", HandleSetFavoriteAccountDashboardMP3Bloc::class.java, SetFavoriteAccountMP3BlocDefinition("", { resolver: DependencyResolver -> createSetFavoriteAccountMP3Bloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleSetFavoriteAccountDashboardMP3Bloc = DependencyDelegate(DependencyKey("", HandleSetFavoriteAccountDashboardMP3Bloc::class.java), this@UnifiedBlocDashboardModule)
        dependencyModuleContainer.let { container -> container.addDefinition("", ResetFavoriteValueMP3Handler::class.java, ResetFavoriteValueMP3BlocDefinition("", { resolver: DependencyResolver -> createResetFavoriteValueMP3Bloc(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        handleResetFavoriteValueMP3Bloc = DependencyDelegate(DependencyKey("", ResetFavoriteValueMP3Handler::class.java), this@UnifiedBlocDashboardModule)
        // The show-snack-bar lambda passes only the resolver.
        dependencyModuleContainer.let { container -> container.addDefinition("", HandleShowSnackBarMessagesDashboardBloc::class.java, ShowSnackBarMessagesBlocDefinition("", { resolver: DependencyResolver -> createShowSnackBarMessagesBloc(resolver) }, container)) }
        // This is the last handler delegate assigned. From here on, every field an aggregate
        // builder reads is set.
        handleShowSnackBarMessagesDashboardBloc = DependencyDelegate(DependencyKey("", HandleShowSnackBarMessagesDashboardBloc::class.java), this@UnifiedBlocDashboardModule)
        // Aggregate registrations start here, after all ten handler delegates exist.
        dependencyModuleContainer.let { container -> container.addDefinition("", DashboardBlocs::class.java, BlocDashboardDefinition("", { resolver: DependencyResolver -> createBlocDashboard(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        blocDashboardFactory = DependencyDelegate(DependencyKey("", DashboardBlocs::class.java), this@UnifiedBlocDashboardModule)
        // The MP3 aggregate's builder reads the seven handler delegates assigned above.
        dependencyModuleContainer.let { container -> container.addDefinition("", DashboardMP3Blocs::class.java, BlocDashboardMP3Definition("", { resolver: DependencyResolver -> createBlocDashboardMP3(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        blocDashboardMP3Factory = DependencyDelegate(DependencyKey("", DashboardMP3Blocs::class.java), this@UnifiedBlocDashboardModule)
        // DashboardErrorBlocs is registered through BlocMepDashboardDefinition and exposed as
        // blocMepDashboardFactory. Whatever the names, the class passed to each must stay
        // DashboardErrorBlocs.
        dependencyModuleContainer.let { container -> container.addDefinition("", DashboardErrorBlocs::class.java, BlocMepDashboardDefinition("", { resolver: DependencyResolver -> createBlocMepDashboard(this@UnifiedBlocDashboardModule, resolver) }, container)) }
        // The final assignment, so all thirteen delegates are set once init returns.
        blocMepDashboardFactory = DependencyDelegate(DependencyKey("", DashboardErrorBlocs::class.java), this@UnifiedBlocDashboardModule)
    }
}
