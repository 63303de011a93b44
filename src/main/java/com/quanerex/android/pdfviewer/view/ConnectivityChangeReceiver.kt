/*
 * Relays connectivity broadcasts to the viewer activity's event topic on two buses. On each
 * receive it asks the activity's ConnectivityManager for the current active network, wraps it in a
 * ConnectivityChangeEvent, and posts it through EventBus and then DataDispatcher under the same
 * topic and bundle key.
 */
package com.quanerex.android.pdfviewer.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.pdfviewer.model.ConnectivityChangeEvent

class ConnectivityChangeReceiver(@JvmField val activity: PDFViewerViewActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Taken from the system at receive time, not from the intent; this is null when there is
        // no default network.
        val networkInfo = connectivityManager.activeNetworkInfo
        val connectivityChangeEvent = ConnectivityChangeEvent(networkInfo)
        val eventBusBundle = Bundle()
        eventBusBundle.putSerializable("connectivity_change_event_action", connectivityChangeEvent)
        EventBus.post("pdf_viewer_view_activity_event_topic", eventBusBundle)
        val dataDispatcherEvent = ConnectivityChangeEvent(networkInfo)
        val dataDispatcherBundle = Bundle()
        dataDispatcherBundle.putSerializable("connectivity_change_event_action", dataDispatcherEvent)
        DataDispatcher.publish("pdf_viewer_view_activity_event_topic", dataDispatcherBundle)
    }

}
