/*
 * Holds the page's logging interceptors only when logging is enabled; they cover load lifecycle,
 * redirects, bridge connection, client errors and main-frame DNS errors. The decision is made once
 * in init from webkitLoggerConfig.state, and because the fields are vals it stays fixed for the
 * whole life of the instance.
 */
package com.quanerex.android.mlwebkit.page.interceptors

import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.LogBeforeLoadInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.bridgeconnect.LogOnBridgeJsConnectedInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.error.LogClientErrorInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.error.MainFrameDnsErrorTrackInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.LogLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadstarted.LogLoadStartedInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.navigation.LogRedirectInterceptor
import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig

/**
 * The interceptors arrive as plain constructor parameters, not properties, so nothing keeps them
 * unless init copies them into the fields below.
 */
internal class PageLogInterceptors(
    webkitLoggerConfig: WebkitLoggerConfig,
    beforeLoadInterceptor: LogBeforeLoadInterceptor,
    bridgeJsConnectedInterceptor: LogOnBridgeJsConnectedInterceptor,
    loadStartedInterceptor: LogLoadStartedInterceptor,
    redirectInterceptor: LogRedirectInterceptor,
    loadFinishedInterceptor: LogLoadFinishedInterceptor,
    errorInterceptor: LogClientErrorInterceptor,
    dnsErrorInterceptor: MainFrameDnsErrorTrackInterceptor
) {
    /**
     * These are declared nullable with no initializers; a null field means logging was disabled,
     * so any use must handle null.
     */
    private val beforeLoadInterceptor: LogBeforeLoadInterceptor?
    private val bridgeJsConnectedInterceptor: LogOnBridgeJsConnectedInterceptor?
    private val loadStartedInterceptor: LogLoadStartedInterceptor?
    private val redirectInterceptor: LogRedirectInterceptor?
    private val loadFinishedInterceptor: LogLoadFinishedInterceptor?
    private val errorInterceptor: LogClientErrorInterceptor?
    private val dnsErrorInterceptor: MainFrameDnsErrorTrackInterceptor?

    init {
        // Both branches assign all seven vals because Kotlin requires each one to be definitely
        // assigned exactly once during init.
        if (webkitLoggerConfig.state) {
            this.beforeLoadInterceptor = beforeLoadInterceptor
            this.bridgeJsConnectedInterceptor = bridgeJsConnectedInterceptor
            this.loadStartedInterceptor = loadStartedInterceptor
            this.redirectInterceptor = redirectInterceptor
            this.loadFinishedInterceptor = loadFinishedInterceptor
            this.errorInterceptor = errorInterceptor
            this.dnsErrorInterceptor = dnsErrorInterceptor
        } else {
            // With logging off, every injected interceptor is dropped here and the instance keeps
            // none of them.
            this.beforeLoadInterceptor = null
            this.bridgeJsConnectedInterceptor = null
            this.loadStartedInterceptor = null
            this.redirectInterceptor = null
            this.loadFinishedInterceptor = null
            this.errorInterceptor = null
            this.dnsErrorInterceptor = null
        }
    }
}
