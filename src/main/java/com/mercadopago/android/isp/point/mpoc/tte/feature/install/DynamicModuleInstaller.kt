/*
 * Implements InstallMarker by passing the module names to DynamicModuleLoader, with the caller's
 * callback wrapped in a DynamicInstallCallback.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install

import android.content.Context
import com.quanerex.android.dynamic.utils.DynamicModuleLoader

class DynamicModuleInstaller : InstallMarker {

    override fun installModules(context: Context, moduleNames: List<String>, callback: InstallCallback) {
        DynamicModuleLoader.loadModules(context, moduleNames, DynamicInstallCallback(callback))
    }
}
