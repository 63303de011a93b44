/*
 * Connects the data dispatcher to an EventCallback. When a Bundle arrives, the
 * PermissionsResultEvent stored under "permissions_result_event_action" goes to the callback. The
 * subscriber reports BaseEventDispatcher as its engine class and CALLER as its thread mode.
 */
package com.quanerex.android.pdfviewer.dispatchers.subscribers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.pdfviewer.dispatchers.callbacks.EventCallback
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import java.io.Serializable

internal class PermissionsResultSubscriber(
    private val callback: EventCallback<PermissionsResultEvent>
) : EventListener2, Serializable {

    override fun engineClass(): Class<out BaseEventDispatcher> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * A missing key or a value of another type makes the as? cast give null, so the callback is
     * not invoked.
     */
    override fun onEvent(bundle: Bundle) {
        (bundle.getSerializable("permissions_result_event_action") as? PermissionsResultEvent)?.let {
            callback.accept(it)
        }
    }
}
