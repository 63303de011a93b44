/*
 * Small helpers for picking a printable string and for ending an OMID session when the WebView is
 * missing.
 */
package com.quanerex.android.viewability.ui.util

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.viewability.sdk.OmidClient

/**
 * Returns null for a null list, an empty list, or one whose entries are all null or blank.
 */
internal fun List<String?>?.getPrintOrNull() = this?.firstOrNull { it?.isNotBlank() == true }

internal fun OmidClient.validateWebViewInstalled(e: Throwable,
                                                 isValidateWebViewInstalledEnabled: Boolean) {
    with(e) {
        // Needs both the flag and a message containing the missing-WebView text; a null message
        // never matches.
        if (isValidateWebViewInstalledEnabled && message?.contains(MISSING_WEBVIEW_EXCEPTION_DESCRIPTION) == true) {
            AppMonitoring.errorTracking.leaveBreadcrumb(
                Breadcrumb(
                    message = "$SESSION_FINISH_LOG_MODULE_NAME, WebView not installed",
                )
            )
            sessionFinish()
        }
    }
}
