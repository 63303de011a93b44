/*
 * Builds the Android id store and its remote sync on the first initialize call, and hands both,
 * plus the application context, to the DevicesSdk singleton.
 */
package com.quanerex.android.devices_sdk.devices.di

import android.content.Context
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.quanerex.android.devices_sdk.devices.RemoteAndroidIdSync
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdStore

class DevicesSdkInitializer private constructor() {
    companion object {
        /**
         * The flag lives in the companion and is shared by every instance, so after any instance
         * initializes, initialize on another instance, such as one from create(), does nothing.
         */
        private var initialized = false
        private val lazyInstance = lazy { DevicesSdkInitializer() }

        /**
         * The shared initializer that DeviceUidConfigurator initializes and the sync receiver reads.
         */
        @JvmStatic
        val instance: DevicesSdkInitializer
            get() = lazyInstance.value

        @JvmStatic
        fun create() = DevicesSdkInitializer()
    }

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read on an instance whose
     * initialize call did not run the setup branch.
     */
    lateinit var androidIdRepository: AndroidIdStore
    lateinit var remoteAndroidIdSync: RemoteAndroidIdSync

    fun initialize(context: Context) {
        if (initialized.not()) {
            androidIdRepository = AndroidIdStore(context)
            remoteAndroidIdSync = RemoteAndroidIdSync(androidIdRepository)
            val devicesSdk = DevicesSdk.getInstance()
            devicesSdk.androidIdRepository = androidIdRepository
            devicesSdk.remoteAndroidIdSync = remoteAndroidIdSync
            devicesSdk.applicationContext = context.applicationContext
            initialized = true
        }
    }
}
