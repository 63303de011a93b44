/*
 * Before each URL load, writes a device-capabilities cookie under the key "x-nni-dc" for that URL
 * and returns the request unchanged. The context is held through a WeakDelegate and read only when
 * the cookie value is built. The capabilities provider comes from a suspending call; when it
 * yields null, no cookie is written.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import android.content.Context
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.utils.CookieHelper
import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * An interceptor that sets the device capabilities cookie before loading a URL.
 */
class DeviceCapabilityCookieInterceptor(context: Context) : BeforeLoadUrlInterceptor {

    private val contextDelegate = WeakDelegate(context)

    private val cookieManager by lazy { CookieHelper() }

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        setDeviceCapabilitiesCookie(request.url)
        return request
    }

    private suspend fun setDeviceCapabilitiesCookie(url: String) {
        // A null provider skips the cookie, but the request still proceeds unchanged.
        val deviceCapabilities = DeviceCapabilitiesProvider.asyncProviderInstanceOnIo() ?: return
        cookieManager.setCookie(NNI_DC_KEY, deviceCapabilities.getCapabilitiesCookie(context), url)
    }

    private val context by contextDelegate

    companion object {
        private const val NNI_DC_KEY = "x-nni-dc"
    }
}
