/*
 * Pulls a PermissionsResultEvent out of each delivered bundle and hands it unchanged to the
 * wrapped callback. Unlike the download subscriber, it leaves the dispatcher topic in place.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.callbacks.EventCallback
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import java.io.Serializable

/**
 * The subscriber that handles the permission result events.
 */
internal class PermissionsResultSubscriber(private val callback: EventCallback<PermissionsResultEvent>) :
    DataCallback,
    Serializable {

    override fun engineClass(): Class<out DispatcherEngine> {
        return DispatcherEngine::class.java
    }

    /**
     * If the key is absent or holds another type, the as? cast yields null and the callback is
     * skipped.
     */
    override fun onEvent(bundle: Bundle) {
        (bundle.getSerializable("permissions_result_event_action") as? PermissionsResultEvent)
            ?.let { callback.accept(it) }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
