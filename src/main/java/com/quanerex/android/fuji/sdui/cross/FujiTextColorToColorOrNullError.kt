/*
 * Forwards a non-null text-color error to the app's error tracking as a custom error, and does
 * nothing for null.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIClientError

internal fun reportTextColorError(error: FujiSDUIClientError?) {
    if (error != null) {
        AppMonitoring.errorTracking.addCustomError(error)
    }
}
