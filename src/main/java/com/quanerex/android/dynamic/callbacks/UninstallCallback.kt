package com.quanerex.android.dynamic.callbacks

/**
 * Hears how an uninstall of dynamic modules goes.
 */
interface UninstallCallback {
    fun onSuccess(uninstalledModules: List<String>)

    fun onFailure(exception: Exception)
}
