/*
 * Registers two separate singleton DashboardStore bindings, told apart only by the qualifiers
 * "normal" and "mep", and exposes each one as a DependencyDelegate property. Each property's run
 * block first adds a definition to the module container and then returns the delegate as its
 * value. Registration is therefore a side effect of initializing the object's properties, in
 * declaration order: normal first, then mep.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.local.DashboardStore
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

object DashboardLocalStorageModule : DependencyModule() {
    // Registers a singleton store under the "normal" qualifier and exposes it as a delegate.
    val normalStorage: DependencyDelegate = run {
        // Adapts the private factory to the (DependencyResolver) -> DashboardStore shape that
        // NormalStorageSingleDefinition receives alongside the container.
        val definition: (DependencyResolver) -> DashboardStore = { createNormalStorage(it) }
        // The container is captured once so that the same instance both receives the definition
        // and is passed into the wrapper.
        val container = dependencyModuleContainer
        // The string "normal" appears here, in StringQualifier and in DependencyKey. Keep all
        // three identical when renaming, because the qualifier is the only thing separating this
        // store from the mep store.
        container.addDefinition("normal", DashboardStore::class.java) { scope: org.koin.core.module.a ->
            val instanceValue: org.koin.core.instance.e = ReflectionHelper.createSingleFactory(
                BeanDefinition(org.koin.core.registry.c.f, DashboardStore::class, StringQualifier("normal"), NormalStorageSingleDefinition(definition, container), Kind.Singleton, emptyList()),
                scope
            )
            // This is the same guard as in the bloc definitions: the factory reaches scope.b only
            // when scope.a is true.
            if (scope.a) {
                scope.b(instanceValue)
            }
            scope to instanceValue
        }
        // The cast to Class<Any> is unchecked because generic class types are not covariant. The
        // annotation only silences the warning, and erasure means nothing changes at runtime.
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("normal", DashboardStore::class.java as Class<Any>), this@DashboardLocalStorageModule)
    }

    /**
     * Returns a newly constructed store on every call. Having one instance per qualifier comes
     * from Kind.Singleton, not from this function.
     */
    private fun createNormalStorage(resolver: DependencyResolver): DashboardStore {
        return DashboardStore()
    }

    // Registers a singleton store under the "mep" qualifier and exposes it as a delegate.
    val mepStorage: DependencyDelegate = run {
        val definition: (DependencyResolver) -> DashboardStore = { createMepStorage(it) }
        val container = dependencyModuleContainer
        // Because it is registered under "mep", this gives a DashboardStore instance distinct from
        // the "normal" one even though the class is the same.
        container.addDefinition("mep", DashboardStore::class.java) { scope: org.koin.core.module.a ->
            val instanceValue: org.koin.core.instance.e = ReflectionHelper.createSingleFactory(
                BeanDefinition(org.koin.core.registry.c.f, DashboardStore::class, StringQualifier("mep"), MepStorageSingleDefinition(definition, container), Kind.Singleton, emptyList()),
                scope
            )
            if (scope.a) {
                scope.b(instanceValue)
            }
            scope to instanceValue
        }
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("mep", DashboardStore::class.java as Class<Any>), this@DashboardLocalStorageModule)
    }

    /**
     * Like the normal factory, this returns a fresh DashboardStore and takes nothing from the
     * resolver.
     */
    private fun createMepStorage(resolver: DependencyResolver): DashboardStore {
        return DashboardStore()
    }
}
