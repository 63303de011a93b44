package com.quanerex.android.melidata

import android.content.Context
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.melidata_configurer.MelidataInfoProvider

/**
 * Holds the context, info provider and storage manager that the melidata configurer sets up once,
 * at its first configure.
 */
class MelidataDependencies private constructor() {
    var applicationContext: Context? = null
    var meliDataTrackeable: MelidataInfoProvider? = null
    var storageManager: MelidataStorageManager? = null

    companion object {
        private val INSTANCE = MelidataDependencies()

        @JvmStatic
        fun getInstance(): MelidataDependencies = INSTANCE
    }
}
