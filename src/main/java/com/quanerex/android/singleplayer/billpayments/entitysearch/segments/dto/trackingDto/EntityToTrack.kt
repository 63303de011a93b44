/*
 * Holds one shown entity's position, name, id and category, and turns the first three into a
 * string map for tracking, with nulls replaced by empty strings.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.trackingDto

import android.annotation.SuppressLint
import androidx.annotation.Keep
import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class EntityToTrack(val order: String?, val entityName: String?, val entityId: String?, val categoryName: String?) : Serializable {

    /**
     * categoryName is left out of this map; EntityTrackerList uses it only as the grouping key.
     */
    fun toMap() = mapOf(
        ORDER to (order ?: EMPTY),
        ENTITY_NAME to (entityName ?: EMPTY),
        ENTITY_ID to (entityId ?: EMPTY)
    )
    companion object {
        private const val EMPTY = ""
        private const val serialVersionUID = 36587489654785L
        private const val ORDER = "order"
        private const val ENTITY_NAME = "entity_name"
        private const val ENTITY_ID = "entity_id"
    }
}
