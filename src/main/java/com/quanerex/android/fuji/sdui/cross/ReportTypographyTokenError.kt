/*
 * Reports a typography token client error as a custom error to app monitoring; a null input
 * reports nothing.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIClientError

suspend fun reportTypographyTokenError(error: FujiSDUIClientError?) {
    error?.let {
        AppMonitoring.errorTracking.addCustomError(it)
    }
}
