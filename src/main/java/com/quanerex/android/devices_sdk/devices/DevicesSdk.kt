package com.quanerex.android.devices_sdk.devices

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdRepositoryContract

class DevicesSdk private constructor() {

    // The application context.
    lateinit var applicationContext: Context

    // The repository that provides access to the generated Android Id.
    lateinit var androidIdRepository: AndroidIdRepositoryContract

    // The API that manage the generated Android Id.
    lateinit var remoteAndroidIdSync: RemoteAndroidIdSync

    /**
     * A random id made on this device (16 letters and digits), drawn once per instance on first
     * use: the Android ID the store falls back to while nothing is stored.
     */
    val localAndroidId: String by lazy {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        (1..16)
            .map { allowedChars.random() }
            .joinToString("")
    }

    val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(applicationContext)
    }

    fun getAndroidId(): String = androidIdRepository.getAndroidId()

    fun syncAndroidId(): String {
        remoteAndroidIdSync.sync(applicationContext, true)

        return getAndroidId()
    }

    companion object {
        private val lazyInstance: Lazy<DevicesSdk> = lazy { DevicesSdk() }

        @JvmField
        val SYNCED_ACTION_NAME: String = "com.quanerex.android.devices_sdk.devices.action.SYNCED_ACTION"

        fun getInstance(): DevicesSdk = lazyInstance.value

        @JvmStatic
        fun create(): DevicesSdk = DevicesSdk()
    }
}
