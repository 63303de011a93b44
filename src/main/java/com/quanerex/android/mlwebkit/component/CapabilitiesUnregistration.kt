/*
 * Removes the view's webViewFactory from the provider's capabilities map, doing nothing when the
 * provider or map is null.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider

internal suspend fun WebkitComponentView.unregisterCapabilities(){
    DeviceCapabilitiesProvider.asyncProviderInstanceOnIo()?.capabilitiesBySource?.remove(webViewFactory)
}
