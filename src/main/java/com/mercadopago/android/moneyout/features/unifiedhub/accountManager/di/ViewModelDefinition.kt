/*
 * Registers AccountManagerViewModel as a Koin factory on the module passed to invoke. It builds a
 * root-scope BeanDefinition qualified by the given name, with a provider wrapping the supplied
 * function and the container. ReflectionHelper.registerFactory then adds that definition to the
 * module. The file-level suppression allows use of library members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.viewmodel.AccountManagerViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class ViewModelDefinition(
    val qualifierName: String,
    val definition: Function1<DependencyResolver, Any?>,
    val container: DependencyModule2
) : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        val qualifier = StringQualifier(qualifierName)
        val resolverProvider = FactoryResolverProvider(definition, container)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val secondaryTypes = emptyList<KClass<*>>()
        val definition = BeanDefinition(
            rootQualifier,
            AccountManagerViewModel::class,
            qualifier,
            resolverProvider,
            Kind.Factory,
            secondaryTypes
        )
        val instance = ReflectionHelper.registerFactory(
            definition,
            p1
        )
        Pair(p1, instance)
    }
}
