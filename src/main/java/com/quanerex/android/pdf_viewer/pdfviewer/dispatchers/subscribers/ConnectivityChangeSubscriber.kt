/*
 * Unpacks a ConnectivityChangeEvent from each bundle the dispatcher delivers and passes it
 * unchanged to the wrapped callback. The subscriber and its callback type both implement
 * Serializable.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.callbacks.EventCallback
import com.quanerex.android.pdf_viewer.pdfviewer.model.ConnectivityChangeEvent
import java.io.Serializable

/**
 * The subscriber that handles the connectivity change events.
 */
internal class ConnectivityChangeSubscriber(private val callback: EventCallback<ConnectivityChangeEvent>) :
    DataCallback,
    Serializable {

    override fun engineClass(): Class<out DispatcherEngine> {
        return DispatcherEngine::class.java
    }

    /**
     * If the key is absent or holds another type, the as? cast yields null and the callback is not
     * called.
     */
    override fun onEvent(bundle: Bundle) {
        (bundle.getSerializable("connectivity_change_event_action") as? ConnectivityChangeEvent)
            ?.let { callback.accept(it) }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
