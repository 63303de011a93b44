/*
 * Applied to a Koin Module, builds the root-scope bean definition that registers
 * PermissionsManager under a string qualifier. Its creation step is a PermissionFactory wrapping
 * the given factory and container. The definition and module are then handed to
 * ReflectionHelper.registerFactory.
 */
package com.quanerex.android.mobile_permissions.permissions.configurator

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class PermissionDefinition(
    val qualifier: String,
    val factory: (DependencyResolver) -> Any?,
    val moduleContainer: DependencyModuleContainer
): (Module) -> Unit {
    override fun invoke(module: Module) {
        val definition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PermissionsManager::class,
                qualifier = StringQualifier(qualifier),
                definition = PermissionFactory(factory, moduleContainer),
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        val instanceFactory = ReflectionHelper.registerFactory(definition, module)
        // The pair is created but not returned; invoke yields Unit.
        Pair(module, instanceFactory)
    }
}
