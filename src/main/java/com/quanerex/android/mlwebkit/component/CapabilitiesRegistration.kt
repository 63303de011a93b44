/*
 * Registers the view's webViewFactory as a capabilities source only while the view is marked
 * detached, then clears that flag.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider

internal suspend fun WebkitComponentView.registerCapabilities(){
    if(!detached) return

    DeviceCapabilitiesProvider.asyncProviderInstanceOnIo()?.registerSource(webViewFactory)

    detached = false
}
