/*
 * Installs dynamic modules one at a time and picks between two install paths with a remote feature
 * flag that defaults to off. When the flag is on, a state holder built from the context supplies
 * both the module registry and the installer. Each install then also gets a new DashboardCallback.
 * When the flag is off, a standalone installer is used and only the caller's callback is passed.
 */
package com.quanerex.android.dynamic.utils

import android.content.Context
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.di.DynamicInstallerFactory
import com.quanerex.android.dynamic.di.DynamicStateFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object DynamicModuleLoader {

    /**
     * Carga cada módulo dinámico de la lista por separado.
     */
    @JvmStatic
    fun loadModules(context: Context, moduleNames: List<String>, callback: ResultCallback) {
        val isFeatureEnabled = FeatureFlagChecker.isFeatureEnabled(
            "is_dynamic_feature_new_implementation",
            false
        )

        if (isFeatureEnabled) {
            val stateHolder = DynamicStateFactory.createStateHolder(context)
            // Each name is resolved and installed on its own. A list of three names therefore
            // makes three separate install calls, and all of them report to the same callback.
            moduleNames.forEach { moduleName ->
                val modules = (stateHolder.dynamicModules as InMemoryDynamicModules).resolveModules(listOf(moduleName))
                val onResult = DashboardCallback(stateHolder, 16)
                stateHolder.installer.install(modules, onResult, callback)
            }
        } else {
            val installer = DynamicInstallerFactory.createInstaller(context)
            moduleNames.forEach { moduleName ->
                installer.install((installer.dynamicModules as InMemoryDynamicModules).resolveModules(listOf(moduleName)), callback)
            }
        }
    }
}
