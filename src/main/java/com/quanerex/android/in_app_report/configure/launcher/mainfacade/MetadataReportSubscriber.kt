/*
 * Rebuilds a MetadataReport from a bundle and hands it to the supplied callback. It reads the same
 * six keys that ReportSuccessPublisher writes, and its engine class is SubscriberDispatcher.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class MetadataReportSubscriber(
    private val callback: (MetadataReport) -> Unit,
) : Subscriber {

    override fun onEvent(event: Bundle) {
        // Every missing or null key becomes an empty string, so the callback never sees nulls in
        // the report's fields.
        val appName = event.getString("app_name") ?: ""
        val appVersion = event.getString("app_version") ?: ""
        val reportType = event.getString("report_type") ?: ""
        val lastActiveScreen = event.getString("last_active_screen") ?: ""
        val furyAppName = event.getString("fury_appname") ?: ""
        val id = event.getString("id") ?: ""

        val metadataReport = MetadataReport(
            appName = appName,
            appVersion = appVersion,
            reportType = reportType,
            lastActiveScreen = lastActiveScreen,
            furyAppName = furyAppName,
            id = id,
        )

        // The callback runs inside onEvent, so any exception it throws propagates out of onEvent
        // to whatever delivered the event.
        callback(metadataReport)
    }

    override fun engineClass(): Class<SubscriberDispatcher> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object
}
