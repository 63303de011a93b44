package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog

/**
 * Formal routine that notifies the callback about the installed modules.
 */
internal class NotifyInstallSuccess(
    private val callback: InstallCallback?,
    private val modules: List<DynamicModuleCatalog>
) {
    /**
     * With no callback this does nothing; the whole module list goes in one call.
     */
    suspend operator fun invoke() {
        callback?.onSuccess(modules)
    }
}
