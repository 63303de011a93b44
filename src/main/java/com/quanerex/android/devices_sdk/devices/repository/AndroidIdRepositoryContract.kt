package com.quanerex.android.devices_sdk.devices.repository

/**
 * Where the devices SDK keeps the device's Android ID and whether it has been synced with the
 * mirror app ([AndroidIdStore] keeps both in shared preferences).
 */
interface AndroidIdRepositoryContract {

    /**
     * The stored Android ID, or the SDK's local one while nothing is stored.
     */
    fun getAndroidId(): String

    /**
     * Stores the given id and its sync state.
     */
    fun save(newModel: AndroidIdSyncState)
}
