/*
 * Listens for screen-capture bundles and opens the report flow through the configured
 * ReportNavigator. It passes along the captured video URI and tags the launch as coming from a
 * screen capture.
 */
package com.quanerex.android.in_app_report.configure.launcher

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.in_app_report.capture.emitter.BundleListener
import com.quanerex.android.in_app_report.core.presentation.FromLaunch

class ScreenCaptureSubscriber(
    private val config: LauncherConfig,
    private val context: Context,
) : BundleListener {

    override fun engineClass(): Class<*>? {
        return SubscriberDispatcher::class.java
    }

    override fun onEvent(event: Bundle) {
        val uri = event.getString("uri")

        // When the bundle has no navigate_when_done key, this defaults to true, so the report
        // opens.
        val navigateWhenDone = event.getBoolean("navigate_when_done", true)
        if (navigateWhenDone) {

            // A null URI is sent as an empty string under "video", so the args map always holds
            // both keys.
            config.navController.openReport(
                context = context,
                args = mutableMapOf(
                    "video" to (uri ?: ""),
                ).apply {
                    put("extra_from", FromLaunch.ScreenCapture.key)
                },
            )
        }
    }

    override fun threadMode(): ThreadMode? {
        return ThreadMode.CALLER
    }
}
