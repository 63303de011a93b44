/*
 * Prepares the analytics event for a background module download but does not send it. Callers call
 * send() afterwards, as BackgroundInstallCallback does.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install.background

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

class BackgroundInstallAnalytics: AnalyticsTracker() {

    fun trackDownloadStatus(downloadStatus: DownloadStatus) {
        setPath("background/install")
        EventData2().apply {
            this.set("sdk", "tte")
            // This when is exhaustive over the sealed DownloadStatus, so adding a subclass breaks
            // compilation until it gets a string here. The module names inside Completed are
            // dropped.
            this.set("status", when(downloadStatus){
                is DownloadStatus.Completed -> "completed"
                is DownloadStatus.InProgress -> "in_progress"
                is DownloadStatus.Failed -> "failed"
                is DownloadStatus.NotStarted -> "not_started"
            })
            this.set("/module_name", "mpoc")
        }.let { setEventData(it) }
    }
}
