package com.quanerex.android.mlwebkit.core.config.webkit

import android.webkit.HttpAuthHandler
import com.quanerex.android.mlwebkit.core.action.CrossJsInvocation
import com.quanerex.android.mlwebkit.core.action.Initializer
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.PropertyWrapper
import com.quanerex.android.mlwebkit.core.action.UrlHandler
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.interceptors.InterceptorConfig
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringSession

/**
 * What a caller of WebKitView.configure sets. A value left null keeps the current configuration's
 * value; lists are appended to the current ones.
 */
class WebKitConfigBuilder(
    private val interceptors: ((InterceptorConfig) -> Unit)? = null,
) {
    /** Turns the current url into the new one. */
    var urlTransform: ((String) -> String)? = null
    var cacheEnabled: Boolean? = null
    var reactNative: Boolean? = null
    var actionApi: WebKitNativeApi? = null
    var actions: List<NativeAction>? = null
    var schemeHandlers: List<Any>? = null
    var urlHandlers: List<UrlHandler>? = null
    var httpBasicAuthenticationListener: ((HttpAuthHandler, String?, String?) -> Unit)? = null
    var initializers: List<Initializer>? = null
    var propertyWrappers: List<PropertyWrapper>? = null
    var crossJsInvocations: List<CrossJsInvocation>? = null
    internal var executionContext: WebkitExecutionContext? = null
    var tracer: MonitoringSession? = null
    /** Whether the page may reach files and content (attachments); null keeps the current value. */
    var attachmentEnabled: Boolean? = null

    /** Adds this builder's interceptors to [interceptorConfig]. */
    fun applyInterceptors(interceptorConfig: InterceptorConfig) {
        interceptors?.invoke(interceptorConfig)
    }
}
