package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the component's loading spinner while a url loads, when the component's config enables it
 * (isLoadingSpinnerEnabled): shown before each load and hidden when the load finishes, with or
 * without an error.
 *
 * @property config the component's config.
 * @property componentView the component that shows the spinner.
 */
internal class SetLoadingSpinnerInterceptor(
    private val config: WebkitComponentConfig,
    private val componentView: WebkitComponentView,
) : BeforeLoadUrlInterceptor, WebkitComponentErrorHandler {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        if (config.isLoadingSpinnerEnabled) {
            withContext(Dispatchers.Main) { componentView.showLoading() }
        }
        // Only the spinner changes here; the request is returned untouched.
        return request
    }

    override suspend fun handleError(webViewUrl: String?, error: WebkitComponentError?) {
        if (config.isLoadingSpinnerEnabled) {
            withContext(Dispatchers.Main) { componentView.hideLoading() }
        }
    }
}
