/*
 * Registers seven account-manager use cases with the dependency container and exposes each as a
 * delegate property. Each property runs the same sequence while the object initializes: it builds
 * a lambda that resolves the use case's one dependency from a sibling module, adds a definition
 * keyed by "normal" and the use case class, and wraps that key in a DependencyDelegate. Six use
 * cases take the AccountManagerRepository, and the one behind getAccountCrowdingTextUseCase takes
 * the AccountManagerLocalCache. Nothing is resolved during registration; dependencies are looked
 * up only when the container asks a factory for an instance.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.KoinFactories
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.DeleteAccountUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.DeleteProfileUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.GetAccountsUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.HideAccountFromManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.ListenAccountsUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.LocalAccountManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.ShowHiddenAccountFromManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.local.AccountManagerLocalCache
import com.mercadopago.android.moneyout.features.accountManager.domain.repositories.AccountManagerRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Each use case is registered as a Koin singleton under the "normal" qualifier
// and exposed through a delegate keyed by the same qualifier and class.
@Suppress("UNCHECKED_CAST")
object AccountManagerUseCaseModule : DependencyModule() {
    /**
     * Source for six of the seven use cases. Its accountManagerRepository delegate is resolved
     * inside each definition lambda, so the repository only has to be resolvable when an instance
     * is first built, not while this object initializes.
     */
    private val accountManagerRepositoryModule = AccountManagerRepositoryModule
    /**
     * Supplies the localStorage delegate, which only the LocalAccountManagerUseCase definition
     * uses.
     */
    private val localAccountManagerDataSourceModule = LocalAccountManagerDataSourceModule

    /**
     * Property initializers run in declaration order during object initialization, so this
     * definition is added to the container first. The value kept in the property is the delegate,
     * not a use case instance.
     */
    val deleteAccountUseCase = run {
        // Declared with a DependencyResolver receiver so the resolve() call runs against the
        // resolver built at creation time. The cast throws ClassCastException if the resolved
        // object is not an AccountManagerRepository.
        val definition: DependencyResolver.() -> DeleteAccountUseCase = {
            DeleteAccountUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        // Captured so the bean's creation lambda can wrap this same container in a new
        // DependencyResolver each time the definition runs.
        val container = dependencyModuleContainer
        // Uses the same "normal" string and class as the DependencyKey built at the end of this
        // block, which is how the delegate and this definition line up.
        container.addDefinition("normal", DeleteAccountUseCase::class.java) {
            // The qualifier carries the same "normal" text, so the bean is looked up by qualifier
            // and type together rather than by type alone.
            val qualifier = StringQualifier("normal")
            // Root scope plus Kind.Singleton gives one shared instance. The empty list declares no
            // secondary types, so the bean is bound only under DeleteAccountUseCase.
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DeleteAccountUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            // The single-instance factory runs the definition on the first request and hands back
            // that same object on later requests.
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            // The factory is passed to prepareForCreationAtStart for eager creation only when the
            // receiver's _createdAtStart flag is set. Otherwise the use case is built lazily on
            // first resolution.
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            // The receiver is paired with its new factory, and that pair is the result handed back
            // to addDefinition.
            Pair(this, factory)
        }
        // The property holds only the key and this module. A use case instance exists only after
        // something resolves through the delegate.
        DependencyDelegate(
            DependencyKey("normal", DeleteAccountUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * Same registration sequence as deleteAccountUseCase, here for DeleteProfileUseCase, which is
     * also built from the AccountManagerRepository.
     */
    val deleteProfileUseCase = run {
        val definition: DependencyResolver.() -> DeleteProfileUseCase = {
            DeleteProfileUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", DeleteProfileUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DeleteProfileUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        DependencyDelegate(
            DependencyKey("normal", DeleteProfileUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * The property name stands as given, but the definition, the bean and the key all use
     * LocalAccountManagerUseCase, so this delegate leads to that class.
     */
    val getAccountCrowdingTextUseCase = run {
        // The only definition that depends on the local data source. It resolves localStorage from
        // the second module and casts the result to AccountManagerLocalCache, which throws if the
        // type differs.
        val definition: DependencyResolver.() -> LocalAccountManagerUseCase = {
            LocalAccountManagerUseCase(
                localAccountManagerDataSourceModule.localStorage.resolve() as AccountManagerLocalCache
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", LocalAccountManagerUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                LocalAccountManagerUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        // The key class must be LocalAccountManagerUseCase to match the addDefinition call above,
        // whatever the property is called.
        DependencyDelegate(
            DependencyKey("normal", LocalAccountManagerUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * Same sequence again for GetAccountsUseCase, which is built from the resolved repository.
     */
    val getAccountsUseCase = run {
        val definition: DependencyResolver.() -> GetAccountsUseCase = {
            GetAccountsUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", GetAccountsUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GetAccountsUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        DependencyDelegate(
            DependencyKey("normal", GetAccountsUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * Same sequence for HideAccountFromManagerUseCase. Its counterpart,
     * ShowHiddenAccountFromManagerUseCase, is registered last in the same way.
     */
    val hideAccountFromManagerUseCase = run {
        val definition: DependencyResolver.() -> HideAccountFromManagerUseCase = {
            HideAccountFromManagerUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", HideAccountFromManagerUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                HideAccountFromManagerUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        DependencyDelegate(
            DependencyKey("normal", HideAccountFromManagerUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * Same sequence for ListenAccountsUseCase, also backed by the repository singleton definition
     * from the sibling module.
     */
    val listenAccountsUseCase = run {
        val definition: DependencyResolver.() -> ListenAccountsUseCase = {
            ListenAccountsUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", ListenAccountsUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ListenAccountsUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        DependencyDelegate(
            DependencyKey("normal", ListenAccountsUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }

    /**
     * Same sequence for ShowHiddenAccountFromManagerUseCase, again resolving the
     * AccountManagerRepository only when the instance is created.
     */
    val showHiddenAccountFromManagerUseCase = run {
        val definition: DependencyResolver.() -> ShowHiddenAccountFromManagerUseCase = {
            ShowHiddenAccountFromManagerUseCase(
                accountManagerRepositoryModule.accountManagerRepository.resolve() as AccountManagerRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", ShowHiddenAccountFromManagerUseCase::class.java) {
            val qualifier = StringQualifier("normal")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ShowHiddenAccountFromManagerUseCase::class,
                qualifier,
                { definition(DependencyResolver(container)) },
                Kind.Singleton,
                emptyList(),
            )
            val factory = KoinFactories.createSingleInstanceFactory(beanDefinition, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory)
            }
            Pair(this, factory)
        }
        // Last initializer in declaration order, so once it returns, all seven definitions have
        // been added to the container under "normal".
        DependencyDelegate(
            DependencyKey("normal", ShowHiddenAccountFromManagerUseCase::class.java as Class<Any>),
            this@AccountManagerUseCaseModule
        )
    }
}
