package com.quanerex.android.melidata.storage

import android.content.Context
import androidx.camera.camera2.internal.o
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import java.util.concurrent.Executors

class DeviceIdentityManager {

    private val appSetStorage: AppSetInfo
    private val advertisingStorage: AdvertisingInfo
    private val context: Context

    companion object {
        /**
         * Process-wide flag shared by all instances.
         */
        var initialized = false
    }

    constructor(context: Context) {
        this.context = context
        appSetStorage = AppSetInfo(context)
        advertisingStorage = AdvertisingInfo(context)
        // Only this constructor sets the dispatcher; the other leaves it null.
        appSetStorage.dispatcher = CallbackDispatcher(this, 9)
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
            appSet.appSetId = MelidataStorageManager.readAppSetId(appSet.context)
            appSet.appSetScope = MelidataStorageManager.readAppSetScope(appSet.context)
        }
        // Empty ids are reported as null, so callers need to check only for null.
        return if (appSet.appSetId.isNullOrEmpty()) null else appSet.appSetId
    }

    fun loadIdentifiers() {
        val appSet = appSetStorage
        try {
            // A new thread is started on every call; an exception while starting it does not stop
            // the advertising step below.
            Thread(SwitchActionRunnable(appSet, 23)).start()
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
            Executors.newSingleThreadExecutor().execute(o(advertising, 1, 12))
        }
    }
}
