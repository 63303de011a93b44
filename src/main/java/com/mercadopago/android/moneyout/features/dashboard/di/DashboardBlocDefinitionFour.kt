/*
 * Registers HandleDeleteLocalDataBloc as a Koin singleton under a string qualifier. invoke pairs
 * the stored definition with the container inside ResolverSingleFactory7, wraps that in a
 * BeanDefinition, and has ReflectionHelper build the factory for the scope it receives.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleDeleteLocalDataBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory8(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // A new StringQualifier is built from qualifierName on every invoke. Two instances given
        // the same name therefore produce the same qualifier for this class.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleDeleteLocalDataBloc::class, StringQualifier(qualifierName), ResolverSingleFactory7(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
