/*
 * Wires UserNicknameViewModel into a Koin-backed container. A private singleton ViewStateHolder is
 * registered, and a factory builds the view model from three use-case delegates of
 * NicknameUseCaseModule, that holder and a CommonsModule delegate. Unlike the use-case module,
 * this is a class, so each instance registers its definitions in its own container. The file-level
 * suppression lets this file reference members that the compiler would otherwise treat as not
 * visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.GetUserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.UserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.viewmodel.UserNicknameViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class NicknameViewModelModule : DependencyModule() {

    private val nicknameUseCaseModule = NicknameUseCaseModule

    @Suppress("UNCHECKED_CAST")
    private val dispatcher: DependencyDelegate = run {
        val createDispatcher: DependencyResolver.() -> ViewStateHolder = { DefaultViewStateHolder() }
        val container = dependencyModuleContainer
        container.addDefinition("", ViewStateHolder::class.java) {
            val qualifier = StringQualifier("")
            val definition = DispatcherDefinitionAdapter(createDispatcher, container)
            // Uses createSingleFactory with Kind.Singleton, unlike the registerFactory and Factory
            // pairing used for the other definitions.
            val factory = ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ViewStateHolder::class,
                    qualifier,
                    definition,
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // Singletons of a module created at start are built eagerly
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        // Kept private, so only the view model lambda below resolves it.
        DependencyDelegate(DependencyKey("", ViewStateHolder::class.java as Class<Any>), this)
    }

    private val commonsModule = CommonsModule

    @Suppress("UNCHECKED_CAST")
    val userNicknameViewModel: ViewModelDelegate = run {
        // All five dependencies are resolved on each invocation. Every view model therefore gets
        // new use-case instances from their factories but shares the singleton holder.
        val createViewModel: DependencyResolver.() -> UserNicknameViewModel = {
            UserNicknameViewModel(
                nicknameUseCaseModule.getUserNicknameUseCase.resolve() as GetUserNicknameUseCase,
                nicknameUseCaseModule.saveNicknameUseCase.resolve() as SaveNicknameUseCase,
                nicknameUseCaseModule.ValidateNicknameRulesUseCase.resolve() as UserNicknameUseCase,
                dispatcher.resolve() as ViewStateHolder,
                commonsModule.crowdingRepository.resolve() as DashboardItem
            )
        }
        val container = dependencyModuleContainer
        // Same string and class as the key built at the end of this block.
        container.addDefinition("", UserNicknameViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = UserNicknameViewModelDefinitionAdapter(createViewModel, container)
            // Factory kind, so each resolve produces a new UserNicknameViewModel.
            val factory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    UserNicknameViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, factory)
        }
        // Returned as a ViewModelDelegate rather than a DependencyDelegate, with a key that
        // matches the class registered above.
        ViewModelDelegate(DependencyKey("", UserNicknameViewModel::class.java as Class<Any>), this)
    }
}
