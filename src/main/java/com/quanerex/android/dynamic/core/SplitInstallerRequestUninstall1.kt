/*
 * When an uninstall request completes, its Void result is ignored and the callback is told that
 * uninstall was requested for this one module.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback

internal class SplitInstallerRequestUninstall(
    private val callback: InstallCallback,
    private val moduleName: String
) : Function1<Void?, Unit> {

    override fun invoke(result: Void?) {
        callback.onUninstallRequested(listOf(moduleName))
    }
}
