/*
 * Wraps a resolver block and its module so the block can stand where a function taking a Koin
 * Scope and ParametersHolder is expected.
 */
package com.quanerex.android.mp_drawer.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DrawerFactoryEight(
    private val block: DependencyResolver.() -> Any,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Both Koin arguments are ignored; the result comes only from running block against
     * module.resolver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return block(module.resolver)
    }
}
