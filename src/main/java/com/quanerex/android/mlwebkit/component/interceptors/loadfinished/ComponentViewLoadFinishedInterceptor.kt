package com.quanerex.android.mlwebkit.component.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

/**
 * Interceptor that updates the loading state of the component view after loading finishes,
 * when the loading spinner is enabled.
 */
class ComponentViewLoadFinishedInterceptor(
    private val webkitComponentView: WebkitComponentView,
    private val config: WebkitComponentConfig
) : WebkitComponentErrorHandler {
    /**
     * The error is ignored, so this runs after both successful and failed loads.
     */
    override suspend fun handleError(webViewUrl: String?, error: WebkitComponentError?) {
        // With the spinner disabled, the view's loading state is left untouched.
        if (config.isLoadingSpinnerEnabled) {
            webkitComponentView.showLoading()
        }
    }
}
