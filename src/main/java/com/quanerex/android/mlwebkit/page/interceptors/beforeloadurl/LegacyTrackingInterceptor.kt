/*
 * Exposes a tracking bridge object to page JavaScript on the first URL load where the view is
 * still alive and the host activity is a WebkitPageActivity, then lets every request through
 * unchanged.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.melidata.WebViewTrackBridge
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

@Deprecated(
    message = "This class will be removed in future versions."
)
internal class LegacyTrackingInterceptor(
    webKitView: WebKitView?,
    context: Context,
    fragmentActivity: FragmentActivity
) : BeforeLoadUrlInterceptor {
    private val context: Context? by WeakDelegate(context)
    private val webKitView: WebKitView? by WeakDelegate(webKitView)
    private val fragmentActivity: FragmentActivity? by WeakDelegate(fragmentActivity)
    /**
     * Cleared only after the bridge is added, so a load that fails the checks is retried on the
     * next one.
     */
    private var shouldRegisterCallback = true
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest? {
        val wkView = webKitView
        // The tracking bridge is registered only once, and only inside a WebkitPageActivity.
        if (wkView != null && shouldRegisterCallback && fragmentActivity is WebkitPageActivity) {
            val bridge = WebViewTrackBridge(context?.applicationContext)
            // Page scripts reach the bridge under the name "MelidataCallback".
            wkView.execute { wkView.addJavascriptInterface(bridge, "MelidataCallback") }
            shouldRegisterCallback = false
        }
        // The request is returned untouched and never null, so loading always continues.
        return request
    }

    companion object
}
