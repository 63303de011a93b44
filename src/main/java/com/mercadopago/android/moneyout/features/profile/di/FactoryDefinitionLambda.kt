/*
 * Registers a factory bean for ProfileViewModel in a Koin Module each time it is invoked. The key
 * becomes a StringQualifier, and the definition and its container are wrapped in
 * SingleDefinitionTwo, which serves as the bean's definition. ReflectionHelper.registerFactory
 * then adds the bean to the module.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class FactoryDefinitionLambda(
    val key: String,
    val definition: (DependencyResolver) -> Any?,
    val container: DependencyModuleContainer,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(key)
        val singleDefinitionTwo = SingleDefinitionTwo(definition, container)
        // The primary type is fixed to ProfileViewModel, with Kind.Factory and no secondary types,
        // so the definition passed in must produce a ProfileViewModel.
        val factory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.f,
                ProfileViewModel::class,
                qualifier,
                singleDefinitionTwo,
                Kind.Factory,
                emptyList<KClass<*>>()
            ), module
        )
        Pair(module, factory)
    }
}
