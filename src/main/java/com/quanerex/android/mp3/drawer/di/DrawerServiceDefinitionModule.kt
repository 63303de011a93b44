/*
 * Places a root-scope Koin factory definition for DrawerService under the constructor's qualifier
 * string. DrawerServiceDefinitionResolver handles each lookup by discarding Koin's scope and
 * parameters and invoking the resolver function with the container's diResolver. Callers must ask
 * for DrawerService with the same string qualifier.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.mp3.drawer.data.service.DrawerService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class DrawerServiceDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory kind means the resolver is called again on each lookup; no secondary types are
        // declared.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DrawerService::class,
                StringQualifier(qualifier),
                DrawerServiceDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
