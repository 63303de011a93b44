/*
 * Connects device registration to the NotificationHandler2 contract. registerDevice and
 * unregisterDevice pass the context to a DeviceRegisterManager, initialize does nothing, and
 * handleRemoteMessage returns false without reading the message. The default registerManager
 * argument first stores a data provider and an API client on the shared DeviceRegisterManager
 * state, then builds the manager.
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
 * If registerManager is passed in, the default block does not run. In that case dataProvider and
 * registerApi are unused and the shared state is left as it was.
 */
class DeviceRegisterHandler(dataProvider: DataProvider? = null,
                            private val registerApi: DeviceRegisterApi? = null,
                            private val registerManager: DeviceRegisterManager = synchronized(DeviceRegisterManager) {
                                // Configures the shared manager state before creating the default manager
                                DeviceRegisterManager.dataProvider = dataProvider ?: DataProvider()
                                /**
                                 * Without an injected API, a client is built on the fixed base
                                 * URL, with a Gson converter to serialize the RegisterParams body.
                                 */
                                DeviceRegisterManager.api = registerApi ?: RestClient.newBuilder("https://mobile.marketplace.example")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .create(DeviceRegisterApi::class.java)
                                DeviceRegisterManager()
                            }
) : NotificationHandler2 {

    override suspend fun registerDevice(context: Context?) {
        registerManager.register(context)
    }

    override fun initialize(application: Application?) {}

    override fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return false
    }

    override suspend fun unregisterDevice(context: Context?) {
        registerManager.unregister(context)
    }
}
