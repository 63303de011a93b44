/*
 * Asks the split install manager for a deferred uninstall of one module, only when that module is
 * in its installed set, and routes the outcome through UninstallCallbackRelay so the callback runs
 * on the main thread.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.UninstallCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog

/**
 * Formal routine that runs the Play Core deferred uninstall for one module.
 */
internal class UninstallFlowRoutine(
    private val manager: DynamicManager,
    private val dynamicModule: DynamicModuleCatalog,
    private val callback: UninstallCallback
) {
    suspend operator fun invoke() {
        val wrapper = manager.splitInstaller.value
        val moduleName = dynamicModule.name
        val relay = UninstallCallbackRelay(manager, callback)
        val installManager = wrapper.splitInstallManager
        // If the module is not installed, nothing is requested and the callback is never called.
        if (installManager.installedModules.contains(moduleName)) {
            // invoke returns before the task finishes, and success reports a one-element list
            // holding the module name.
            installManager
                .deferredUninstall(listOf(moduleName))
                .addOnSuccessListener { relay.onSuccess(listOf(moduleName)) }
                .addOnFailureListener(relay::onFailure)
        }
    }
}
