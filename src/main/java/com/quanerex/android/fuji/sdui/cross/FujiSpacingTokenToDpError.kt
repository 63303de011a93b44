package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIClientError

/**
 * Reports the error to the app's error tracking as a custom error.
 * */
internal fun reportSpacingTokenError(error: FujiSDUIClientError?) {
    // A null error means nothing to report, so tracking is skipped.
    if (error != null) {
        AppMonitoring.errorTracking.addCustomError(error)
    }
}
