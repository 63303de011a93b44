/*
 * Sets up the devices SDK when configure is called with a Context. It runs the SDK initializer
 * first, then starts an Android ID sync on a background thread, schedules daily profile updates
 * and sets up device storage. It also creates a secure random id and subscribes handlers to
 * DataDispatcher for lifecycle, notification, auth and registration-validation events. Feature
 * values are preloaded last. Because configure is final, subclasses of this open class cannot
 * change this order.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.binding.DeviceBindingNotificationHandler
import com.quanerex.android.devices_sdk.devices.di.DevicesSdkInitializer
import com.quanerex.android.devices_sdk.devices.features.FeatureRegistry
import com.quanerex.android.devices_sdk.devices.login.LoginEventsSubscriber
import com.quanerex.android.devices_sdk.devices.profileupdates.managers.DailyUpdatesManager
import com.quanerex.android.devices_sdk.devices.profileupdates.managers.RegistrationIVUpdatesManager
import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService
import com.quanerex.android.devices_sdk.devices.storage.local.DeviceStorageCatalog
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

open class DeviceUidConfigurator : Configurable {

    final override fun configure(context: Context) {
        DevicesSdkInitializer.instance.initialize(context)
        // Sync Android ID
        synchronized(this) {
            // The sync runs on a new thread, so configure returns without waiting for it; the lock
            // covers only starting the thread, not the sync itself.
            Thread { DevicesSdk.getInstance().syncAndroidId() }.start()
        }

        // Daily profile updates
        DailyUpdatesManager.appContext = context.applicationContext.applicationContext
        // The application context is stored on the manager first, and that same stored value is
        // passed to schedule.
        DailyUpdatesService.schedule(DailyUpdatesManager.appContext)
        DataDispatcher.subscribeLifecycle(DailyUpdatesManager)

        // Subscribe to notification events
        context.applicationContext.applicationContext
        DataDispatcher.subscribe("notification_event", DeviceBindingNotificationHandler)

        // Device storage setup and async load of the device id
        DeviceIdentifiers.storage = SimpleKVS(DeviceStorageCatalog.TEAM_ID)
        // The store is keyed by DeviceStorageCatalog.TEAM_ID and assigned before loadDeviceId is
        // called.
        DeviceIdentifiers.loadDeviceId()

        MobileDeviceProfileSession.SecureRandomId.create(context)

        // Subscribe to Auth events
        DataDispatcher.subscribe("auth_event_topic", LoginEventsSubscriber)

        // Subscribe to KYC registration validation events
        RegistrationIVUpdatesManager.ctx = context.applicationContext.applicationContext
        DataDispatcher.subscribe("registration_validation_step_event", RegistrationIVUpdatesManager)

        FeatureRegistry.preloadValues()
    }
}
