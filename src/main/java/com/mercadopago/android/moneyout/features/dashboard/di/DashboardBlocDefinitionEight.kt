/*
 * Builds a Koin singleton registration for HandlePhoneContactsBloc from a qualifier string, a
 * definition function and a module container. invoke wraps the function and the container in
 * ResolverSingleFactory15, makes that the BeanDefinition's definition, and passes the
 * BeanDefinition and scope to ReflectionHelper.createSingleFactory to get the instance factory.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandlePhoneContactsBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory16(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // The arguments are positional: scope qualifier, bound class, qualifier, definition, kind
        // and secondary types. The empty list binds the bloc under its own class only.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandlePhoneContactsBloc::class, StringQualifier(qualifierName), ResolverSingleFactory15(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
