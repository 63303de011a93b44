/*
 * Declares a dependency module that registers a Koin factory for ShareProvider and exposes that
 * provider through the manager delegate; each resolution runs ShareManagerFactory, which calls
 * createManager.
 */
package com.quanerex.android.share.api

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

object ShareModule : DependencyModule() {

    val manager: DependencyDelegate

    init {
        // The block is a receiver lambda, so inside it this is the resolver handed over by
        // ShareManagerFactory.
        val block: DependencyResolver.() -> ShareProvider = { createManager(this) }
        val container = dependencyModuleContainer
        // Registers a Koin factory that resolves the provider through the container's resolver
        container.addDefinition("", ShareProvider::class.java) {
            factory(StringQualifier(""), ShareManagerFactory(block, container))
        }
        // The key repeats the name and class passed to addDefinition.
        manager = DependencyDelegate(DependencyKey("", ShareProvider::class.java as Class<Any>), this)
    }

    private fun createManager(resolver: DependencyResolver): ShareProvider {
        // The resolver is unused; each call returns a new stub.
        return MockShareManager()
    }
}
