/*
 * Picks and stores the device id: the app-set id when one exists and the id is not forced,
 * otherwise a random UUID ending in "-r", written only while no id is stored. The shared forced
 * flag, set through forceId or setForced, keeps the stored id ahead of the app-set id. The main
 * constructor makes checkAndSetDeviceId the app-set fetch callback.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import java.util.UUID

internal class UidManager {
    internal companion object {
        private var forced: Boolean = false

        @JvmStatic
        fun forceId(context: Context, forcedId: String?) {
            // A null forcedId changes neither the flag nor the stored id.
            forcedId?.let {
                forced = true
                MelidataStorageManager.setDeviceId(context, it)
            }
        }

        fun setForced(forcedSet: Boolean) {
            forced = forcedSet
        }
    }

    private val appSetManager: AppSetManager
    private val advertisingManager: AdvertisingManager
    private val context: Context

    constructor(context: Context) {
        this.appSetManager = AppSetManager(context)
        this.appSetManager.setOnFetchIdentifierCallback({checkAndSetDeviceId()})

        this.advertisingManager = AdvertisingManager(context)
        this.context = context
    }

    /**
     * Registers no fetch callback, so checkAndSetDeviceId runs only when called directly.
     */
    internal constructor(appSet: AppSetManager, advertising: AdvertisingManager, context: Context) {
        this.appSetManager = appSet
        this.advertisingManager = advertising
        this.context = context
    }

    val appSetId: String?
        get() = appSetManager.getId()

    val advertisingId: String?
        get() = advertisingManager.id

    val appSetScope: Int?
        get() = appSetManager.appSetScope

    fun checkAndSetDeviceId() {
        // The null check keeps an existing id, so repeated calls don't replace one random id with
        // another.
        if (forced || appSetId == null) {
            if (MelidataStorageManager.getDeviceId(context) == null) {
                MelidataStorageManager.setDeviceId(context, UUID.randomUUID().toString() + "-r")
            }
        } else {
            // This replaces any stored id, including a random "-r" one.
            MelidataStorageManager.setDeviceId(context, appSetId!!)
        }
    }

    fun refreshId() {
        appSetManager.refreshId()
        advertisingManager.refreshId()
    }

    fun retryUIDIfNeeded() {
        // Refreshes only while nothing is stored yet.
        if (MelidataStorageManager.getDeviceId(context) == null) {
            refreshId()
        }
    }
}
