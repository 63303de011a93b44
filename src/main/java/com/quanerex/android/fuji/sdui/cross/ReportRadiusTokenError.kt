/*
 * Forwards a radius token client error to app monitoring as a custom error, doing nothing for
 * null.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIClientError

suspend fun reportRadiusTokenError(error: FujiSDUIClientError?) {
    error?.let {
        AppMonitoring.errorTracking.addCustomError(it)
    }
}
