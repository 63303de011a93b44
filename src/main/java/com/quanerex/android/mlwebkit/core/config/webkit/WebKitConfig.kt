package com.quanerex.android.mlwebkit.core.config.webkit

import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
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
 * The configuration a WebKitView runs with. WebKitView builds the first one itself and merges each
 * [WebKitConfigBuilder] into it: the lists are kept and appended to in place.
 */
class WebKitConfig internal constructor(
    val url: String,
    val cacheEnabled: Boolean,
    val interceptorConfig: InterceptorConfig,
    val actionApi: WebKitNativeApi,
    val actions: MutableList<NativeAction>,
    val schemeHandlers: MutableList<Any>,
    val urlHandlers: MutableList<UrlHandler>,
    /** Answers a page's HTTP basic authentication request (handler, host, realm). */
    val httpBasicAuthenticationListener: ((HttpAuthHandler, String?, String?) -> Unit)?,
    /** A chrome client to use instead of the default one; null keeps the default. */
    val webChromeClient: WebChromeClient?,
    val reactNative: Boolean?,
    val initializers: MutableList<Initializer>,
    val propertyWrappers: MutableList<PropertyWrapper>,
    val crossJsInvocations: MutableList<CrossJsInvocation>,
    internal val executionContext: WebkitExecutionContext?,
) {
    /** The monitoring session that traces this view's loads, when one was given. */
    var tracer: MonitoringSession? = null

    /**
     * Whether the page may reach files and content (the attachment action's switch); null leaves
     * the WebView's own setting.
     */
    var attachmentEnabled: Boolean? = null
}
