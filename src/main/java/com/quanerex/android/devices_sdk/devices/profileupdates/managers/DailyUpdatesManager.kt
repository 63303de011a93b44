package com.quanerex.android.devices_sdk.devices.profileupdates.managers

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.data_dispatcher.core.LifecycleEventHelper
import com.quanerex.android.data_dispatcher.core.LifecycleSubscriber
import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService

/**
 * Starts the daily device profile update each time the app comes to the foreground. The service
 * itself skips the update while the last one is less than a day old.
 */
object DailyUpdatesManager : LifecycleSubscriber {

    /**
     * Set by DeviceUidConfigurator before this object is subscribed.
     */
    lateinit var appContext: Context

    override fun onEvent(bundle: Bundle) {
        LifecycleEventHelper.dispatchLifecycleEvent(this, bundle)
    }

    override fun onEventHandled(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && ::appContext.isInitialized) {
            DailyUpdatesService.schedule(appContext)
        }
    }
}
