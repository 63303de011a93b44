/*
 * One-shot activity lifecycle listener that sends two span data records through the monitoring
 * service when an activity first starts. It then unregisters itself, so the records go out once
 * per registration. Every other callback is a no-op, except destroy, which also unregisters.
 */
package com.mercadopago.android.px.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mercadopago.android.px.internal.datasource.spandata.SpanDataEvent
import com.mercadopago.android.px.internal.datasource.spandata.SpanDataRequest
import com.mercadopago.android.px.internal.di.DependencyContainer2

internal class FinishTracesActivityCallbacks(private val diContainer2: DependencyContainer2) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // Instance is created but not used.
        SpanDataRequest()
        diContainer2.appMonitoringService.sendSpanData(
            SpanDataRequest.SpanDataRequestItem(),
            false
        )
        // Instance is created but not used.
        SpanDataEvent()
        // Both sends pass false, and the request item goes out before the event record.
        diContainer2.appMonitoringService.sendSpanData(SpanDataEvent.SpanDataEventRecord(), false)
        // Unregistering right after sending stops later activity starts from sending the span data
        // again.
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        //do nothing
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // This covers an activity destroyed before any start fired, so the listener does not stay
        // registered.
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
