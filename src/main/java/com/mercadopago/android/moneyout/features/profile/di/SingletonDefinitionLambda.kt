/*
 * Registers a singleton bean for ViewStateHolder in a Koin Module each time it is invoked. The key
 * becomes a StringQualifier, and the definition and container are wrapped in
 * SingleDefinitionThree. ReflectionHelper.createSingleFactory then adds the bean with
 * Kind.Singleton and no secondary types.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class SingletonDefinitionLambda(
    val key: String,
    val definition: (DependencyResolver) -> Any?,
    val container: DependencyModuleContainer,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(key)
        val singleDefinition = SingleDefinitionThree(definition, container)
        val secondaryTypes = emptyList<KClass<*>>()
        // The primary type is fixed to ViewStateHolder, so the definition must produce one;
        // ProfileViewModelModule supplies a DefaultViewStateHolder.
        val factory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.f,
                ViewStateHolder::class,
                qualifier,
                singleDefinition,
                Kind.Singleton,
                secondaryTypes
            ), module
        )
        // Only when module.a is set is the factory also passed to prepareForCreationAtStart.
        if (module.a) {
            module.prepareForCreationAtStart(factory)
        }
        Pair(module, factory)
    }
}
