/*
 * Starts installing the filtered catalog entries and follows their progress until the install flow
 * ends. The module names from filteredModules are requested on the wrapper held in
 * manager.stateHolder. The wrapper's install flow is then collected by a StatusCollector, which
 * reports on the full modules list. Any exception from the request, the install, or the
 * collector's own work is caught here. It is handed to NotifyInstallException on the main
 * dispatcher.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Formal routine that runs the SplitInstall coroutine flow for module installation.
 */
internal class InstallModulesRoutine(
    private val manager: NewDynamicManager,
    private val filteredModules: List<DynamicModuleCatalog>,
    private val modules: List<DynamicModuleCatalog>,
    private val mode: String,
    private val onComplete: (Result<Int>) -> Unit,
    private val callback: InstallCallback?
) {
    suspend operator fun invoke() {
        try {
            val wrapper = manager.stateHolder.value
            val moduleNames = filteredModules.map { it.moduleName }
            // The names are copied into a new ArrayList, so the wrapper receives its own list
            // rather than the mapped one.
            wrapper.requestInstallation(ArrayList(moduleNames))
            val applicationContext = manager.context.applicationContext
            // collect suspends this routine until the install flow completes. Each emitted status
            // runs through StatusCollector.emit in order.
            wrapper.install(applicationContext)
                .collect(StatusCollector(
                    modules = modules,
                    manager = manager,
                    mode = mode,
                    onComplete = onComplete,
                    callback = callback
                ))
        } catch (exception: Exception) {
            // Main.immediate runs the block at once when already on the main thread and dispatches
            // to it otherwise.
            withContext(Dispatchers.Main.immediate) {
                NotifyInstallException(onComplete, exception, callback)()
            }
        }
    }
}
