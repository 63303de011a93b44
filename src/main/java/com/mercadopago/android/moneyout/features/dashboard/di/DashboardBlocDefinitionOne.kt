/*
 * Registers HandleResetFavoriteValueBloc as a Koin singleton under a caller-supplied qualifier.
 * The stored definition function and container go into ResolverBindingTwentyTwo, which becomes the
 * BeanDefinition's definition. ReflectionHelper then turns that BeanDefinition and the incoming
 * scope into the instance factory.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleResetFavoriteValueBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverBindingEight(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // Named arguments make the slots explicit here, unlike the sibling files. The empty
        // secondaryTypes means the bloc is resolvable only as HandleResetFavoriteValueBloc.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(
            org.koin.core.registry.c.f,
            HandleResetFavoriteValueBloc::class,
            qualifier = StringQualifier(qualifierName),
            definition = ResolverBindingTwentyTwo(definition, hddId),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        ).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
