/*
 * A callable that starts a report. When the "is_screen_capture_enable" flag is on, it asks for a
 * capture by dispatching a "capture" event. Otherwise it opens the report screen through the
 * launcher's navigator.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.in_app_report.core.presentation.PermissionChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class InAppReportManagerLaunchReport(
    private val context: Context
) : (Context) -> Unit {

    override fun invoke(it: Context) {
        val preferences = InAppReportManager.screenCaptureLauncher
        // The launcher's isScreenCaptureEnabled is handed to the flag checker together with the
        // flag name.
        if (FeatureFlagChecker.isFeatureEnabled(context, "is_screen_capture_enable", preferences.isScreenCaptureEnabled)) {
            val bundle = Bundle()
            // Stores the negation of the check, so "write_permission" is true exactly when
            // checkWritePermission returns false.
            bundle.putBoolean("write_permission", PermissionChecker.checkWritePermission(context).not())
            DataDispatcher.dispatch("capture", bundle)
            // Returning here keeps the capture path from also opening the report screen below.
            return
        }
        preferences.navigator.openReport(context, false)
    }
}
