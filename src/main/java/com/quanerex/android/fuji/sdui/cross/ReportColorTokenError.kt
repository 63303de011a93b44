/*
 * Sends a color token client error to app monitoring's error tracking; a null error is ignored.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIClientError

suspend fun reportColorTokenError(error: FujiSDUIClientError?) {
    error?.let {
        AppMonitoring.errorTracking.addCustomError(it)
    }
}
