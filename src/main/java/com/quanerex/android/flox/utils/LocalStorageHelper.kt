package com.quanerex.android.flox.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The values that flox keeps for the life of the process under a storage id and key, such as the
 * application name that tracks carry.
 */
class LocalStorageHelper {

    /** Told the stored application name, or null when none was stored. */
    fun interface ApplicationNameCallback {
        fun onApplicationName(applicationName: String?)
    }

    /** Hands the stored application name (or null) to the callback. */
    fun getApplicationName(callback: ApplicationNameCallback) {
        callback.onApplicationName(read(FloxTracker.STORAGE_ID, FloxTracker.KEY_APPLICATION_NAME))
    }

    companion object {
        private val values = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun write(storageId: String, key: String, value: String) {
            values["$storageId/$key"] = value
        }

        @JvmStatic
        fun read(storageId: String, key: String): String? = values["$storageId/$key"]
    }
}
