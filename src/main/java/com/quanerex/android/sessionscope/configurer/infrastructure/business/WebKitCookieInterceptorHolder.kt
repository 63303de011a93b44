/*
 * Holds one AppMonitoringReporter, built by default, that cookie-clearing code uses to report
 * CookieManager failures.
 */
package com.quanerex.android.sessionscope.configurer.infrastructure.business

import com.quanerex.android.sessionscope.authorization.tracking.presentation.AppMonitoringReporter

internal class WebKitCookieInterceptorHolder(val webKitCookieInterceptorTracker: AppMonitoringReporter = AppMonitoringReporter())
