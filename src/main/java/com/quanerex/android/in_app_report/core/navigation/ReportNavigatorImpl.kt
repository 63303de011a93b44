/*
 * Builds in-app report deep-link URIs and passes each one, with the context and a
 * NavigationCallback, to l4.d. openReport copies every map entry into the query string, while
 * openCriticalReport sets only the critical flag.
 */
package com.quanerex.android.in_app_report.core.navigation

import android.content.Context
import androidx.core.net.toUri
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.quanerex.android.fuji.fintechui.list.NavigationCallback

class ReportNavigatorImpl : ReportNavigator {

    override fun openReport(context: Context, params: Map<String, String?>) {
        val uriBuilder = "meli://in_app_report/report".toUri().buildUpon()

        params.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        val uri = uriBuilder.build()

        l4.d(context, uri, NavigationCallback(7))
    }

    override fun openCriticalReport(context: Context, hasScreenshot: Boolean) {
        // The flag comes from hasScreenshot, so the URI ends in critical=true or critical=false.
        val uri = "meli://in_app_report/report?critical=$hasScreenshot".toUri()

        l4.d(context, uri, NavigationCallback(6))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
