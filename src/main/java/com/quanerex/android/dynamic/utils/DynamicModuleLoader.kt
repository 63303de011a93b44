package com.quanerex.android.dynamic.utils

import android.content.Context
import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.di.DynamicInstallerFactory
import com.quanerex.android.dynamic.di.DynamicStateFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object DynamicModuleLoader {

    /**
     * Carga cada módulo dinámico de la lista por separado.
     */
    @JvmStatic
    fun loadModules(context: Context, moduleNames: List<String>, callback: ResultCallback) {
        // The flag chooses between the state-holder installer and the legacy installer.
        val isFeatureEnabled = FeatureFlagChecker.isFeatureEnabled(
            "is_dynamic_feature_new_implementation",
            false
        )

        if (isFeatureEnabled) {
            val stateHolder = DynamicStateFactory.createStateHolder(context)
            // Each name is resolved and installed in its own call with its own DashboardCallback,
            // so the shared callback gets one result per module. An empty list installs nothing.
            // The manager reports to an InstallCallback; this one hands both outcomes to callback.
            val installCallback = object : InstallCallback {
                override fun onSuccess(modules: List<DynamicModuleCatalog>) = callback.onSuccess(modules)

                override fun onError(throwable: Throwable) = callback.onError(throwable)
            }
            moduleNames.forEach { moduleName ->
                val modules = stateHolder.dynamicModules.getModulesByNames(listOf(moduleName))
                // Each install session that starts has its id recorded as pending in the holder.
                val onResult: (Result<Int>) -> Unit = { result ->
                    result.getOrNull()?.let { sessionId ->
                        synchronized(stateHolder.pendingModules) { stateHolder.pendingModules.add(sessionId) }
                    }
                }
                stateHolder.dynamicManager.installModules(modules, onResult, installCallback)
            }
        } else {
            val installer = DynamicInstallerFactory.createInstaller(context)
            moduleNames.forEach { moduleName ->
                installer.installModules(installer.dynamicModules.getModulesByNames(listOf(moduleName)), callback)
            }
        }
    }
}
