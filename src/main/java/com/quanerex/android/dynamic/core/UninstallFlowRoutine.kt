/*
 * Asks the install manager held by the state holder's wrapper for a deferred uninstall of one
 * module. Success and failure are routed through an UninstallCallbackRelay, which moves them onto
 * the main dispatcher.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.UninstallCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog

/**
 * Formal routine that runs the Play Core deferred uninstall for one module.
 */
internal class UninstallFlowRoutine(
    private val manager: NewDynamicManager,
    private val dynamicModule: DynamicModuleCatalog,
    private val callback: UninstallCallback
) {
    suspend operator fun invoke() {
        val wrapper = manager.stateHolder.value
        val moduleName = dynamicModule.moduleName
        val relay = UninstallCallbackRelay(manager, callback)
        val installManager = wrapper.manager
        // If the module is not in installedModules, nothing is requested and the callback is never
        // invoked.
        if (installManager.installedModules.contains(moduleName)) {
            // The listeners are attached to the returned task. invoke returns without waiting, and
            // on success the callback gets a one-element list holding the module name.
            installManager
                .deferredUninstall(listOf(moduleName))
                .addOnSuccessListener { relay.onSuccess(listOf(moduleName)) }
                .addOnFailureListener(relay::onFailure)
        }
    }
}
