// Koin publishes these definition internals only for its inline DSL
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.factory.LimitsSetupViewModelFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Presentation module for Limits Setup feature.
 */
class LimitsSetupPresentationModule(
    owner: SavedStateRegistryOwner,
    repository: LimitsDomainRepository,
) : DependencyModule() {

    /**
     * Kotlin runs this block before the viewModelFactory initializer below, so the definition is
     * already in the container when the delegate for the same key is built.
     */
    init {
        val factoryClass = LimitsSetupViewModelFactory::class.java
        // The lambda captures the constructor's owner and repository and runs with the container's
        // resolver as receiver, which it hands on to createViewModelFactory.
        val definition: DependencyResolver.() -> LimitsSetupViewModelFactory = {
            createViewModelFactory(owner, repository, this)
        }
        val container = dependencyModuleContainer
        // The definition is registered under the empty qualifier and the factory class, the same
        // pair viewModelFactory's DependencyKey uses. The block returns its receiver paired with
        // the built instance factory.
        container.addDefinition("", factoryClass) {
            // Registers the factory as a Koin singleton resolved through the container's resolver
            val qualifier = StringQualifier("")
            // ResolverLookupFunction lets Koin call the lambda with a Scope and ParametersHolder
            // while the lambda sees only the container's resolver. The bean sits in the root scope
            // as a Singleton with no secondary types.
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LimitsSetupViewModelFactory::class,
                    qualifier,
                    ResolverLookupFunction(definition, container),
                    Kind.Singleton,
                    emptyList(),
                ),
                this,
            )
            // The instance factory goes to prepareForCreationAtStart only when the receiver's
            // _createdAtStart flag is set.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
    }

    /**
     * The class is cast to Class<Any> to fit the key's type. The key string and class match those
     * given to addDefinition above.
     */
    val viewModelFactory = DependencyDelegate(
        DependencyKey("", LimitsSetupViewModelFactory::class.java as Class<Any>),
        this,
    )

    companion object {

        private fun createViewModelFactory(
            owner: SavedStateRegistryOwner,
            repository: LimitsDomainRepository,
            resolver: DependencyResolver,
        ): LimitsSetupViewModelFactory =
            LimitsSetupViewModelFactory(
                owner,
                repository,
            )
    }
}
