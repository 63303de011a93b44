/*
 * Keeps a process-wide, in-memory catalog of dynamic modules keyed by module name, with lookups by
 * name, by site or by a list of names.
 */
package com.quanerex.android.dynamic.core

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.dynamic.exceptions.UnknownModuleException
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModuleResult
import java.util.concurrent.ConcurrentHashMap

@KeepName
internal object InMemoryDynamicModules : DynamicFeatureMarker {

    /**
     * ConcurrentHashMap lets lookups run while another thread registers modules. A reader may
     * still see only part of a batch that is being registered.
     */
    private val modules: ConcurrentHashMap<String, DynamicModuleCatalog> = ConcurrentHashMap()

    /**
     * An unknown name produces a Failure holding UnknownModuleException, never a null.
     */
    fun getModule(name: String): DynamicModuleResult =
        modules[name]?.let { module ->
            DynamicModuleResult.Success(module)
        } ?: DynamicModuleResult.Failure(UnknownModuleException(name))

    fun getModulesForSite(site: String): List<DynamicModuleCatalog> =
        modules.values.filter { it.moduleSites?.contains(site) == true }

    fun getModulesByNames(names: List<String>): List<DynamicModuleCatalog> =
        names.mapNotNull { modules[it] }

    fun registerModules(dynamicModules: List<DynamicModuleCatalog>) {
        // A module whose name is already present replaces the earlier entry, so the last one
        // registered wins.
        dynamicModules.forEach { module ->
            modules[module.moduleName] = module
        }
    }
}
