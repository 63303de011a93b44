/*
 * Forwards a DownloadManager completion broadcast to the viewer activity's topic as a sticky
 * event. It builds a DownloadCompleteEvent from the intent's action and download id, stores the
 * bundle in EventBus's sticky store, and posts it. It then gives DataDispatcher a separate copy as
 * a sticky bundle, so the latest completion is retained on both buses.
 */
package com.quanerex.android.pdfviewer.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.pdfviewer.model.DownloadCompleteEvent

class DownloadCompleteReceiver(activity: PDFViewerViewActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val downloadCompleteAction = intent?.action
        // When the intent carries no EXTRA_DOWNLOAD_ID, the id becomes -1.
        val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)!!
        val downloadCompleteEvent = DownloadCompleteEvent(downloadId, downloadCompleteAction)
        val eventBusBundle = Bundle()
        eventBusBundle.putSerializable("download_complete_event_action", downloadCompleteEvent)
        // Keep the last bundle of the topic before publishing it
        synchronized(EventBus.stickyEvents) {
            EventBus.stickyEvents.put("pdf_viewer_view_activity_event_topic", eventBusBundle)
        }
        EventBus.post("pdf_viewer_view_activity_event_topic", eventBusBundle)
        val dataDispatcherEvent = DownloadCompleteEvent(downloadId, downloadCompleteAction)
        val dataDispatcherBundle = Bundle()
        dataDispatcherBundle.putSerializable("download_complete_event_action", dataDispatcherEvent)
        // Unlike EventBus.post, putSticky takes the bundle first and the topic second.
        DataDispatcher.putSticky(dataDispatcherBundle, "pdf_viewer_view_activity_event_topic")
    }
}
