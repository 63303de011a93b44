/*
 * Passes the download id from a DownloadCompleteEvent under "download_complete_event_action" to an
 * EventCallback. The subscriber reports BaseEventDispatcher as its engine and CALLER as its thread
 * mode.
 */
package com.quanerex.android.pdfviewer.dispatchers.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.pdfviewer.dispatchers.callbacks.EventCallback
import com.quanerex.android.pdfviewer.model.DownloadCompleteEvent
import java.io.Serializable

internal class DownloadCompleteSubscriber(
    private val callback: EventCallback<Long>
) : EventListener2, Serializable {

    override fun engineClass(): Class<out BaseEventDispatcher> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        (bundle.getSerializable("download_complete_event_action") as? DownloadCompleteEvent)?.let {
            // Only the Long id reaches the callback, not the whole event.
            callback.accept(it.downloadId)
        }
        // The sticky entry for "pdf_viewer_view_activity_event_topic" is removed on every event,
        // even when the bundle held no matching event.
        DataDispatcher.removeSticky("pdf_viewer_view_activity_event_topic")
    }
}
