package com.quanerex.android.melidata

import android.content.Context
import com.quanerex.android.melidata.storage.MelidataStorageManager

/**
 * The paths whose tracks the server blocks for this app version. The list starts from the copy
 * persisted by [MelidataStorageManager] and is replaced as a whole by [TrackDispatcher] when a
 * server configuration brings a new one.
 */
class BlocklistManager private constructor(val mApplicationContext: Context) {

    val blocklist: ArrayList<BlocklistItem> = MelidataStorageManager.getLocalBlocklist(mApplicationContext)

    /** The app version the blocklist ranges are compared with. */
    val appVersion: String?
        get() = MeliDataTracker.INSTANCE.configurer?.appVersion

    companion object {
        @Volatile
        private var instance: BlocklistManager? = null

        @JvmStatic
        fun getInstance(): BlocklistManager =
            instance ?: synchronized(this) {
                instance ?: BlocklistManager(MeliDataTracker.INSTANCE.context.applicationContext).also { instance = it }
            }

        /**
         * Major, minor and patch of [version]: "1.12.3-beta" gives [1, 12, 3]. Missing or
         * non-numeric parts count as 0.
         */
        @JvmStatic
        fun parseVersion(version: String?): IntArray {
            val parts = version.orEmpty().split(".")
            return IntArray(3) { index ->
                parts.getOrNull(index)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            }
        }
    }
}
