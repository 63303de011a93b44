package com.quanerex.android.devices_sdk.devices.login

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.devices_sdk.devices.profileupdates.managers.DailyUpdatesManager
import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService

/**
 * Listens to "auth_event_topic": after a login the device profile update is started at once, since
 * a logged-out user never gets one (the service checks the interval itself).
 */
object LoginEventsSubscriber : EventListener2 {

    override fun onEvent(bundle: Bundle) {
        // Publishers put the type as a String or as a CharSequence.
        if (bundle.get("event_type")?.toString() == "login_success") {
            DailyUpdatesService.schedule(DailyUpdatesManager.appContext)
        }
    }

    override fun threadMode() = ThreadMode.CALLER
}
