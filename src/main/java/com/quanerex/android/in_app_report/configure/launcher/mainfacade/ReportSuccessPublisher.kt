/*
 * Copies six report metadata strings from WorkManager Data into a Bundle and posts it to EventBus
 * under report_success_topic, once the bundle is complete.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import android.os.Bundle
import androidx.work.Data
import com.quanerex.android.commons.data.dispatcher.EventBus

internal class ReportSuccessPublisher {

    companion object {

        fun publishReportSuccess(data: Data) {
            val bundle = Bundle().apply {
                // Data.getString returns null for a missing key, and that null is put into the
                // bundle unchanged; MetadataReportSubscriber later turns such nulls into empty
                // strings.
                putString("app_name", data.getString("app_name"))
                putString("app_version", data.getString("app_version"))
                putString("last_active_screen", data.getString("last_active_screen"))
                putString("fury_appname", data.getString("fury_appname"))
                putString("report_type", data.getString("report_type"))
                putString("id", data.getString("id"))
            }

            EventBus.post(
                "report_success_topic",
                bundle,
            )
        }
    }
}
