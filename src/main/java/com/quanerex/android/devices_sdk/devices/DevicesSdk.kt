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

    val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(applicationContext)
    }

    fun getAndroidId(): String = androidIdRepository.androidId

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
