/*
 * One-shot listener that passes the captured URI, which may be null, to onCapture and then
 * detaches itself from ReportInitializer's shared emitter.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.in_app_report.capture.emitter.BundleListener

internal class NewCaptureSubscriber(private val onCapture: (uri: String?) -> Unit) : BundleListener {
    override fun engineClass(): Class<SubscriberDispatcher> {
        return SubscriberDispatcher::class.java
    }

    override fun onEvent(event: Bundle) {
        val uri = event.getString("uri")
        onCapture(uri)
        // Because this runs after onCapture, only the first event is handled, and if onCapture
        // throws, the listener stays registered.
        ReportInitializer.eventEmitter.unregister(this)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
