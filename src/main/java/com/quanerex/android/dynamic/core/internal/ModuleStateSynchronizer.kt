package com.quanerex.android.dynamic.core.internal

import android.content.Context
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.infrastructure.InfrastructureContract
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.models.DynamicModuleResult
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel

/**
 * This class is responsible to reflect the state of installed dynamic modules in Play Core component.
 */
internal class ModuleStateSynchronizer(
    private val inMemoryDynamicModules: InMemoryDynamicModules,
    private val configurationLoader: ConfiguratorLoader,
    private val playCoreInstaller : InfrastructureContract
) {

    /**
     * Update association between Play Core component and [InMemoryDynamicModules].
     */
    fun syncInstalledModules(context: Context) {
        // Each call fetches the manager, and isModuleReady fetches it again per module.
        val manager = (playCoreInstaller as PlayCoreInstallerService).createManager(context)
        val markedToAdd = mutableListOf<DynamicModulesProviderModel>()
        // Models are gathered first and loaded after this loop, so configurator loading never runs
        // while installedModules is being iterated.
        manager.installedModules.forEach { installedModule ->
            if (isModuleReady(context, installedModule)) {
                markedToAdd.add(
                    DynamicModulesProviderModel(
                        installedModule,
                        (inMemoryDynamicModules.getModule(installedModule) as? DynamicModuleResult.Success)?.data?.let { it.provider!! }
                            ?: return@forEach
                    )
                )
            }
        }
        markedToAdd.forEach { model ->
            configurationLoader.load(context,model)
        }
    }

    /**
     * True only when the module is registered as Success, appears in installedModules and has a
     * non-null provider.
     */
    fun isModuleReady(context: Context, module : String) : Boolean{
        val registeredModulesResult = inMemoryDynamicModules.getModule(module)
        val manager = (playCoreInstaller as PlayCoreInstallerService).createManager(context)
        return registeredModulesResult is DynamicModuleResult.Success &&
                manager.installedModules.contains(module) &&
                registeredModulesResult.data.provider != null
    }

}
