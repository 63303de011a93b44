/*
 * Registers three use cases as Koin factory definitions in this module's container and exposes one
 * delegate per use case for other modules to resolve. Each property's run block does four things.
 * It builds a creation lambda that pulls repositories through the delegates of
 * NicknameRepositoryModule and UnifiedRepositoriesModule. It wraps that lambda in a definition
 * adapter, registers a Factory-kind bean under the root scope, and returns a delegate keyed by the
 * same string and class. The creation lambdas resolve their dependencies only when Koin invokes
 * them, not while this object initializes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNicknameRepository
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.GetUserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.UserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedRepositoriesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object NicknameUseCaseModule : DependencyModule() {

    /**
     * References to the modules whose delegates supply the repositories when the creation lambdas
     * run.
     */
    private val nicknameRepositoryModule = NicknameRepositoryModule
    private val unifiedRepositoriesModule = UnifiedRepositoriesModule

    /**
     * The suppression covers the cast of the concrete Class to Class<Any> when the DependencyKey
     * is built.
     */
    @Suppress("UNCHECKED_CAST")
    val saveNicknameUseCase: DependencyDelegate = run {
        // A receiver-typed lambda. Kotlin lets it be passed where a (DependencyResolver) -> Any?
        // is expected, which is the type the adapter takes. Each call builds a new
        // SaveNicknameUseCase.
        val createUseCase: DependencyResolver.() -> SaveNicknameUseCase = {
            SaveNicknameUseCase(
                nicknameRepositoryModule.userNicknameRepository.resolve() as UserNicknameRepository,
                unifiedRepositoriesModule.dashboardResponseRepository.resolve() as DashboardResponseRepository
            )
        }
        val container = dependencyModuleContainer
        // Registered under the same string and class as the DependencyKey returned at the end of
        // this block.
        container.addDefinition("", SaveNicknameUseCase::class.java) {
            val qualifier = StringQualifier("")
            val definition = SaveNicknameUseCaseDefinitionAdapter(createUseCase, container)
            // In Koin, Kind.Factory gives a fresh instance on every get. The block's receiver is
            // passed to the helper and then returned paired with the resulting factory.
            val factory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SaveNicknameUseCase::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, factory)
        }
        // This is the value of the run block: a delegate that other modules call resolve() on, as
        // NicknameViewModelModule does.
        DependencyDelegate(DependencyKey("", SaveNicknameUseCase::class.java as Class<Any>), this)
    }

    @Suppress("UNCHECKED_CAST")
    val getUserNicknameUseCase: DependencyDelegate = run {
        // Needs only the nickname repository, unlike the save use case, which also takes the
        // dashboard response repository.
        val createUseCase: DependencyResolver.() -> GetUserNicknameUseCase = {
            GetUserNicknameUseCase(
                nicknameRepositoryModule.userNicknameRepository.resolve() as UserNicknameRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", GetUserNicknameUseCase::class.java) {
            val qualifier = StringQualifier("")
            val definition = GetUserNicknameUseCaseDefinitionAdapter(createUseCase, container)
            val factory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetUserNicknameUseCase::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, factory)
        }
        DependencyDelegate(DependencyKey("", GetUserNicknameUseCase::class.java as Class<Any>), this)
    }

    /**
     * The property is named ValidateNicknameRulesUseCase but registers and builds
     * UserNicknameUseCase, and NicknameViewModelModule reaches it by this name.
     */
    @Suppress("UNCHECKED_CAST")
    val ValidateNicknameRulesUseCase: DependencyDelegate = run {
        val createUseCase: DependencyResolver.() -> UserNicknameUseCase = {
            UserNicknameUseCase(
                nicknameRepositoryModule.userNicknameRepository.resolve() as UserNicknameRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", UserNicknameUseCase::class.java) {
            val qualifier = StringQualifier("")
            val definition = ValidateNicknameRulesUseCaseDefinitionAdapter(createUseCase, container)
            val factory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    UserNicknameUseCase::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, factory)
        }
        // Keyed by UserNicknameUseCase, which matches the class registered above rather than the
        // property name.
        DependencyDelegate(DependencyKey("", UserNicknameUseCase::class.java as Class<Any>), this)
    }
}
