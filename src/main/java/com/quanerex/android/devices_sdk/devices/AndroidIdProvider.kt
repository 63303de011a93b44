package com.quanerex.android.devices_sdk.devices

import android.content.Context
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdRepository

/**
 * Class to provide the android id
 */
class AndroidIdProvider private constructor() {

    companion object {
        const val SYNCED_ACTION = "com.quanerex.android.devices_sdk.devices.action.SYNCED_ACTION"

        val instance by lazy {
            AndroidIdProvider()
        }
    }

    /**
     * Local random android id
     */
    val localAndroidId by lazy {
        // Generated once per provider instance on first access: 16 characters drawn from 62
        // letters and digits, so it stays fixed for this instance's life.
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        (1..16)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * All lateinit fields must be assigned before refreshAndroidId or getAndroidId, or access
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var applicationContext: Context

    /**
     * Repository information
     */
    internal lateinit var androidIdRepository: AndroidIdRepository

    internal lateinit var remoteAndroidIdSync: RemoteAndroidIdSync

    /**
     * Refreshes (syncs) and returns the android id
     */
    fun refreshAndroidId(): String {
        remoteAndroidIdSync.sync(applicationContext, true)
        return getAndroidId()
    }

    /**
     * Fetches and returns the android id
     */
    fun getAndroidId(): String {
        return androidIdRepository.getAndroidId()
    }
}
