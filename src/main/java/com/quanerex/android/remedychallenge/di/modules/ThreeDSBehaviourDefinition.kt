/*
 * Turns a ThreeDSBehaviour factory written against DependencyResolver into the two-argument
 * function shape Koin uses for definitions.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ThreeDSBehaviourDefinition(
    private val resolver: DependencyResolver.() -> ThreeDSBehaviour,
    private val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, ThreeDSBehaviour> {

    /**
     * Neither argument is read; each call runs the stored lambda against container.resolver and
     * returns its result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThreeDSBehaviour {
        return resolver.invoke(container.resolver)
    }

}
