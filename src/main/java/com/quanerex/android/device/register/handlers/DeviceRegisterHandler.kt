/*
 * Adapts a device-registration manager to the notification handler interface, so handler lifecycle
 * calls become register and unregister requests. The constructor's default manager first writes a
 * data provider and API service into state shared on DeviceRegisterManager, then builds the
 * manager. setUp and tearDown forward to the manager's unregister and register.
 */
package com.quanerex.android.device.register.handlers

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.device.register.api.DeviceRegisterApi
import com.quanerex.android.device.register.managers.DeviceRegisterManager
import com.quanerex.android.device.register.utils.DataProvider
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Passing registerManager skips the default block, so the shared provider and API are left
 * untouched.
 */
class DeviceRegisterHandler(dataProvider: DataProvider? = null,
                            private val registerApi: DeviceRegisterApi? = null,
                            private val registerManager: DeviceRegisterManager = synchronized(DeviceRegisterManager) {
                                // Configures the shared manager state before creating the default manager
                                DeviceRegisterManager.dataProvider = dataProvider ?: DataProvider()
                                /**
                                 * Without an injected API, a Retrofit service with a Gson
                                 * converter is built through RestClient.
                                 */
                                DeviceRegisterManager.api = registerApi ?: RestClient.createBuilder("https://mobile.marketplace.example")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .createService(DeviceRegisterApi::class.java)
                                /**
                                 * Built only after both shared fields are assigned, inside the
                                 * same lock.
                                 */
                                DeviceRegisterManager()
                            }
) : NotificationHandler2 {

    suspend fun registerDevice(context: Context?) {
        registerManager.register(context)
    }

    /**
     * Providers.registerDevice (login, a new push token) reaches handlers through tearDown, and
     * Providers.unregisterDevice (logout) through setUp.
     */
    override suspend fun tearDown(context: Context) {
        registerDevice(context)
    }

    override suspend fun setUp(context: Context) {
        unregisterDevice(context)
    }

    // Needs no application setup.
    override fun initialize(application: Application?) {}

    // Returns false for every message without reading it.
    override fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return false
    }

    suspend fun unregisterDevice(context: Context?) {
        registerManager.unregister(context)
    }
}
