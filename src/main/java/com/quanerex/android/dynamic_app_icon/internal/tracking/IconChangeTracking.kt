/*
 * Records one analytics event for an app icon change attempt. trackIconChange packs the icon id,
 * success flag and error message (or "none") into a map via toDataMap, then sends an APP track to
 * the icon change path, attaching the data only when the map is non-empty.
 */
package com.quanerex.android.dynamic_app_icon.internal.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class IconChangeTracking {
    companion object {
        const val DEFAULT_VALUE = 0

        internal fun trackIconChange(iconId: String, errorMessage: String?, success: Boolean) {
            val data = toDataMap(
                "icon_id" to iconId,
                "success" to success,
                "error_message" to (errorMessage ?: "none")
            )
            TrackBuilder(
                TrackType.APP,
                "/notification/dynamic_app_icon/change"
            ).apply {
                // All three values passed to toDataMap here are non-null, so the map holds three
                // entries and this check always passes.
                if (data.isNotEmpty()) {
                    withData(data)
                }
            }.send()
        }

        /**
         * Pairs with a null value are dropped, so ("a" to 1, "b" to null) gives {a=1}. A repeated
         * key keeps its last value.
         */
        internal fun toDataMap(vararg pairs: Pair<String, Any?>): MutableMap<String, Any> {
            val result = HashMap<String, Any>()
            pairs.forEach {
                if (it.second != null)
                    result[it.first] = it.second!!
            }
            return result
        }
    }
}
