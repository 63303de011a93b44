/*
 * Registers ViewStateHolder as a Koin singleton on the module passed to invoke. It builds a
 * root-scope BeanDefinition qualified by the given name, whose provider wraps the supplied
 * function and the container. ReflectionHelper.createSingleFactory then turns that definition into
 * an instance on the module. The file-level suppression allows use of library members that are not
 * normally visible, such as _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class DispatcherDefinition(
    val qualifierName: String,
    val definition: Function1<DependencyResolver, Any?>,
    val container: DependencyModule2
) : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        val qualifier = StringQualifier(qualifierName)
        val resolverProvider = SingleResolverProviderD(definition, container)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // No secondary types, so the bean resolves only as ViewStateHolder.
        val secondaryTypes = emptyList<KClass<*>>()
        val definition = BeanDefinition(
            rootQualifier,
            ViewStateHolder::class,
            qualifier,
            resolverProvider,
            Kind.Singleton,
            secondaryTypes
        )
        val instance = ReflectionHelper.createSingleFactory(
            definition,
            p1
        )
        // For eager modules the instance is also queued to be created at start rather than on
        // first request.
        if (p1._createdAtStart) {
            p1.prepareForCreationAtStart(instance)
        }
        Pair(p1, instance)
    }
}
