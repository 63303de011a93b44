/*
 * Listens for events from BaseEventDispatcher on the caller's thread. For "ARRIVE" events, it runs
 * the attached SilentActionNotification's silent action in a coroutine on the supplied scope. The
 * context field is passed through as it is, so it stays null until a caller assigns it.
 */
package com.mercadopago.android.isp.point.entrypoint.notifications

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.mercadopago.payment.flow.core.vo.notifications.SilentActionNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PointNotificationsHandler(val scope: CoroutineScope) : EventListener2 {

    var context: Context? = null

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun onEvent(bundle: Bundle) {
        // A missing key yields null, and null.toString() gives the text "null", which never
        // matches "ARRIVE".
        val id = bundle.getCharSequence("event_type").toString()
        // A parcelable of any other type becomes null, so the launched coroutine does nothing.
        val notification = bundle.getParcelable<Parcelable>("event_notification") as? SilentActionNotification

        if (id == "ARRIVE") {
            scope.launch {
                notification?.executeSilentAction(context)
                // Inside launch the receiver is the coroutine itself, so this cancels only that
                // job, not the outer scope.
                cancel()
            }
        }
    }
}
