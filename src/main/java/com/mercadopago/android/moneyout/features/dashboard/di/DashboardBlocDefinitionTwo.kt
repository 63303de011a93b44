/*
 * Registers HandleClearSnackBarMessagesDashboardBloc as a Koin singleton keyed by qualifierName.
 * invoke places the definition and container inside ResolverSingleFactory3, builds the
 * BeanDefinition, and obtains the factory from ReflectionHelper for the passed scope.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleClearSnackBarMessagesDashboardBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory4(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleClearSnackBarMessagesDashboardBloc::class, StringQualifier(qualifierName), ResolverSingleFactory3(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        // The factory is forwarded to scope.b only while scope.a is true. When it is false, the
        // factory is built and nothing further happens here.
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
