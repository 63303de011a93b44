package com.quanerex.android.melidata.behaviour

import android.content.Context
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences

/**
 * Class that provides preferences for tracking storage.
 */
internal open class TrackingStoragePreferences(context: Context?) : AbstractSharedPreferences(context, TRACKING_STORAGE_PREFERENCES) {

    /**
     * MelidataBehaviour stores lastAppOpenDate here; renaming the file loses it and resends the
     * app-open event.
     */
    companion object {

        /**
         * The shared preferences name used to store tracking data.
         */
        const val TRACKING_STORAGE_PREFERENCES = "tracking-storage-preferences"
    }

}
