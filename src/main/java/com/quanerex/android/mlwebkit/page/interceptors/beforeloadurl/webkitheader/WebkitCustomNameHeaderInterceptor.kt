package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.webkitheader

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Add x-webkit-custom header with a custom value
 *
 * @property fragmentActivity Holder Activity from WebKit site is shown
 * @constructor Create empty Webkit custom name header interceptor
 */
internal class WebkitCustomNameHeaderInterceptor(
    fragmentActivity: FragmentActivity
) : BeforeLoadUrlInterceptor {

    //Stores weak reference to activity
    private val fragmentActivity: FragmentActivity? by WeakDelegate<FragmentActivity>(fragmentActivity)

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // The activity is held weakly. Once it has been collected, the request passes through
        // unchanged.
        val fragmentActivity = fragmentActivity ?: return request
        // The header value is the hosting activity's simple class name. For example, a host named
        // CheckoutActivity sends x-webkit-custom: CheckoutActivity. The default WebkitPageActivity
        // gets no header.
        return when (fragmentActivity.javaClass.simpleName) {
            "WebkitPageActivity" -> request
            else -> request.copy(
                headers = request.headers + (CUSTOM_HEADER to fragmentActivity.javaClass.simpleName)
            )
        }
    }

    companion object {
        private const val CUSTOM_HEADER = "x-webkit-custom"
    }
}
