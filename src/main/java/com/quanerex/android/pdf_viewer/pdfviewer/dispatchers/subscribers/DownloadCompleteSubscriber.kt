/*
 * Passes the download id from a dispatched bundle to an EventCallback, then removes the sticky
 * event on the viewer activity's topic. It names DispatcherEngine as its engine and runs in CALLER
 * thread mode.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.callbacks.EventCallback
import com.quanerex.android.pdf_viewer.pdfviewer.model.DownloadCompleteEvent
import com.quanerex.android.pdf_viewer.pdfviewer.view.PdfViewerActivity
import java.io.Serializable

/**
 * The subscriber that handles the download complete events.
 */
internal class DownloadCompleteSubscriber(private val callback: EventCallback<Long>) :
    DataCallback,
    Serializable {

    override fun engineClass(): Class<out DispatcherEngine> {
        return DispatcherEngine::class.java
    }

    /**
     * A missing key or a value of another type makes the safe cast yield null, so the callback is
     * skipped.
     */
    override fun onEvent(bundle: Bundle) {
        (bundle.getSerializable("download_complete_event_action") as? DownloadCompleteEvent)
            ?.let { callback.accept(it.downloadId) }

        // Runs on every delivery, whether or not the callback fired.
        DataDispatcher.removeSticky(PdfViewerActivity.VIEW_ACTIVITY_EVENT_TOPIC)
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
