/*
 * Finds modules named in the install manager's f() result that InMemoryDynamicModules also holds
 * with a provider. Each such module is passed to ConfiguratorLoader as a
 * DynamicModulesProviderModel. The installer service must be a PlayCoreInstallerService, or the
 * casts throw.
 */
package com.quanerex.android.dynamic.core.internal

import android.content.Context
import com.quanerex.android.dynamic.core.DynamicFeatureMarker
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.infrastructure.InfrastructureContract
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.dynamic.models.Result2

/**
 * This class is responsible to reflect the state of installed dynamic modules in Play Core component.
 */
internal class ModuleStateSynchronizer(
    private val dynamicModules: DynamicFeatureMarker,
    private val configuratorLoader: ConfiguratorLoader,
    private val installerService : InfrastructureContract
) {

    /**
     * Update association between Play Core component and [InMemoryDynamicModules].
     */
    fun syncInstalledModules(context: Context) {
        val manager = (installerService as PlayCoreInstallerService).getInstallManager(context)
        // Collected first so every readiness check finishes before any configurator load runs.
        val markedToAdd = mutableListOf<DynamicModulesProviderModel>()
        manager.f().forEach { installedModule ->
            if (isModuleReady(context, installedModule)) {
                // The !! cannot fail here because isModuleReady already checked that the provider
                // is non-null; a result that is not Success2 skips the module through
                // return@forEach.
                markedToAdd.add(
                    DynamicModulesProviderModel(
                        installedModule,
                        (dynamicModules.getModule(installedModule) as? Result2.Success2)?.data?.let { it.provider!! }
                            ?: return@forEach
                    )
                )
            }
        }
        markedToAdd.forEach { model ->
            configuratorLoader.load(context,model)
        }
    }

    /**
     * Also callable on its own, since it fetches its own manager instead of reusing the caller's.
     */
    fun isModuleReady(context: Context, module : String) : Boolean{
        val registeredModulesResult = dynamicModules.getModule(module)
        val manager = (installerService as PlayCoreInstallerService).getInstallManager(context)
        // All three conditions must hold: a Success2 registration, presence in the manager's f()
        // result, and a non-null provider; for example, a registered module whose provider is null
        // returns false.
        return registeredModulesResult is Result2.Success2 &&
                manager.f().contains(module) &&
                registeredModulesResult.data.provider != null
    }

}
