package com.quanerex.android.melidata.storage

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import java.util.UUID
import java.util.concurrent.Executors

class DeviceIdentityManager {

    val appSetStorage: AppSetInfo
    val advertisingStorage: AdvertisingInfo
    val context: Context

    companion object {
        /**
         * Process-wide flag shared by all instances.
         */
        var initialized = false

        /**
         * While set, the stored device id is a random one even when an app set id is known.
         */
        @JvmStatic
        var useRandomId = false

        /** Advertising id attempts before giving up. */
        private const val MAX_ADVERTISING_ATTEMPTS = 10
    }

    constructor(context: Context) {
        this.context = context
        appSetStorage = AppSetInfo(context)
        advertisingStorage = AdvertisingInfo(context)
        // Only this constructor links the app set storage back to this manager; the other
        // leaves it null.
        appSetStorage.dispatcher = this
    }

    constructor(
        appSet: AppSetInfo,
        advertising: AdvertisingInfo,
        context: Context
    ) {
        this.appSetStorage = appSet
        this.advertisingStorage = advertising
        this.context = context
    }

    fun getAppSetId(): String? {
        val appSet = appSetStorage
        // Reload from storage when the cached id or scope is missing
        if (appSet.appSetId.isNullOrEmpty() || appSet.appSetScope == null) {
            appSet.appSetId = MelidataStorageManager.getAppSetId(appSet.context)
            appSet.appSetScope = MelidataStorageManager.getAppSetScope(appSet.context)
        }
        // Empty ids are reported as null, so callers need to check only for null.
        return if (appSet.appSetId.isNullOrEmpty()) null else appSet.appSetId
    }

    fun loadIdentifiers() {
        val appSet = appSetStorage
        try {
            // A new thread is started on every call; an exception while starting it does not stop
            // the advertising step below.
            Thread { loadAppSetId(appSet) }.start()
        } catch (e: Exception) {
            e.message
            e.message
        }
        val advertising = advertisingStorage
        // The advertising id is requested only once
        if (!advertising.advertisingLoaded) {
            // The flag is set before the task runs, so a second call made during loading does not
            // queue another task.
            advertising.advertisingLoaded = true
            Executors.newSingleThreadExecutor().execute { loadAdvertisingId(advertising, 1) }
        }
    }

    /**
     * The app set id, which is the device identifier when random ids are not forced.
     */
    fun getDeviceIdentifier(): String? = getAppSetId()

    /**
     * Stores a device id: the device identifier unless random ids are forced or none is known;
     * otherwise a random "<uuid>-r" id, written only when no id is stored yet.
     */
    fun generateDeviceId() {
        val identifier = getDeviceIdentifier()
        if (!useRandomId && identifier != null) {
            MelidataStorageManager.setDeviceId(context, identifier)
        } else if (MelidataStorageManager.getDeviceId(context) == null) {
            MelidataStorageManager.setDeviceId(context, "${UUID.randomUUID()}-r")
        }
    }

    /**
     * Asks Play services for the app set id. A successful result is kept and stored; in every
     * case the linked manager then settles the device id.
     */
    private fun loadAppSetId(appSet: AppSetInfo) {
        // The completion listener runs on its own single-thread executor, not on the main thread.
        val executor = Executors.newSingleThreadExecutor()
        AppSet.getClient(appSet.context.applicationContext).appSetIdInfo
            .addOnCompleteListener(executor) { task ->
                if (task.isSuccessful) {
                    val info = task.result
                    appSet.appSetId = info.id
                    appSet.appSetScope = info.scope
                    MelidataStorageManager.setAppSetId(appSet.context, info.id)
                    MelidataStorageManager.setAppSetScope(appSet.context, info.scope)
                }
                appSet.dispatcher?.generateDeviceId()
            }
    }

    /**
     * Reads the advertising id. A limited-tracking or missing id, or an I/O failure, is retried on
     * a new thread up to [MAX_ADVERTISING_ATTEMPTS] times.
     */
    private fun loadAdvertisingId(advertising: AdvertisingInfo, attempt: Int) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(advertising.context)
            if (!adInfo.isLimitAdTrackingEnabled) {
                val id = adInfo.id
                advertising.advertisingId = id
                if (id != null) {
                    MelidataStorageManager.setAdvertisingId(advertising.context, id)
                    return
                }
            }
        } catch (e: java.io.IOException) {
            e.message
        } catch (e: Exception) {
            // Play services missing or unavailable: no advertising id.
            return
        }
        if (attempt < MAX_ADVERTISING_ATTEMPTS) {
            Executors.newSingleThreadExecutor().execute { loadAdvertisingId(advertising, attempt + 1) }
        }
    }
}
