package com.quanerex.android.dynamic.callbacks

import com.quanerex.android.dynamic.models.DynamicModuleCatalog

/**
 * Hears how an install of dynamic modules goes.
 */
interface InstallCallback {
    /** The modules were installed (or already were). */
    fun onSuccess(modules: List<DynamicModuleCatalog>)

    /** The install session finished installing the modules. */
    fun onInstalled(modules: List<DynamicModuleCatalog>) = onSuccess(modules)

    /** The install failed. */
    fun onError(throwable: Throwable)

    /** An uninstall of the named modules was requested; they go at the next app update. */
    fun onUninstallRequested(moduleNames: List<String>) {}
}
