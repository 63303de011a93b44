package com.quanerex.android.dynamic.core

import android.content.Context
import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.callbacks.UninstallCallback
import com.quanerex.android.dynamic.core.infrastructure.InfrastructureContract
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.utils.InstallTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Class in charge of managing the installation of features that are asynchronous.
 */
public class NewDynamicManager internal constructor(
    public val context: Context,
    internal val configuratorLoader: ConfiguratorLoader,
    internal val installModuleManager: ModuleStateSynchronizer,
    internal val installerService: InfrastructureContract,
    internal val performanceTracker: InstallTimer
) {
    /**
     * All install and uninstall work launched here runs on the IO dispatcher, off the caller's
     * thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Built on first access, so the Play Core manager is only created when something reads it.
     */
    internal val stateHolder: Lazy<InstallRequestBuilder> =
        lazy { LazyInitializer(this, 0).invoke() as InstallRequestBuilder }
    /**
     * The availability check runs once per instance, so later changes in Play services are not
     * seen.
     */
    internal val playServicesAvailable: Lazy<Boolean> =
        lazy { LazyInitializer(this, 1).invoke() as Boolean }

    /**
     * invokes the installation process for a set of provided modules.
     *
     * @param modules A list of modules that will be passed to the installation process.
     * @param onComplete The callback that will notify the process result.
     * @param callback The callback that will notify the result.
     */
    public fun installModules(
        modules: List<DynamicModuleCatalog>,
        onComplete: (Result<Int>) -> Unit,
        callback: InstallCallback?
    ) {
        // Without Play services the request is dropped silently and no callback is called.
        if (!playServicesAvailable.value) return

        // Every module is copied, so this list is empty only when modules is empty. In that case
        // nothing is timed or launched.
        val validModules = arrayListOf<DynamicModuleCatalog>()
        for (module in modules) validModules.add(module)
        if (validModules.isEmpty()) return

        // Set before launch so the timer covers the whole background install.
        performanceTracker.startTime = System.currentTimeMillis()

        scope.launch {
            InstallModulesRoutine(
                this@NewDynamicManager,
                validModules,
                modules,
                "background",
                onComplete,
                callback
            )()
        }
    }

    /**
     * invokes the uninstallation process for the provided module.
     *
     * @param dynamicModule A module that will be passed to the uninstallation process.
     * @param callback The callback that will notify the result.
     */
    public fun startUninstallFlow(
        dynamicModule: DynamicModuleCatalog,
        callback: UninstallCallback
    ) {
        // Returns silently when Play services are missing, as installModules does.
        if (!playServicesAvailable.value) return

        scope.launch { UninstallFlowRoutine(this@NewDynamicManager, dynamicModule, callback)() }
    }
}
