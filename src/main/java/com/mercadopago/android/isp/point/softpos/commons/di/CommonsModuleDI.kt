/*
 * Registers CoreComponent as the CoreContract implementation in this module's container and
 * exposes a delegate that resolves it by the same key.
 */
package com.mercadopago.android.isp.point.softpos.commons.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.core.CoreComponent
import com.mercadopago.android.isp.point.commons.core.CoreContract
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
internal object CommonsModuleDI : DependencyModule() {

    init {
        val coreFactory: DependencyResolver.() -> CoreContract = { CoreComponent() }
        val container = dependencyModuleContainer
        // Registers CoreContract as a Koin factory under an empty qualifier
        container.addDefinition("", CoreContract::class.java) {
            // As a Koin factory, each resolution builds a new CoreComponent, and the resolver
            // wraps the Koin scope together with this container.
            factory<CoreContract>(StringQualifier("")) { coreFactory(DependencyResolver(this, container)) }
        }
    }

    /**
     * Its key matches the definition added in init, which runs first because object initializers
     * run in declaration order.
     */
    val coroutineDispatchers = DependencyDelegate(DependencyKey("", CoreContract::class.java), this)
}
