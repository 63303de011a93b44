/*
 * Groups tracked entities by category and nests each group's map under one entities_shown key.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.trackingDto

import android.annotation.SuppressLint
import androidx.annotation.Keep
import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class EntityTrackerList(val entities: List<EntityToTrack>) : Serializable {

    fun toMap(): Map<String, List<Map<String, Any>>> {

        // groupBy keeps categories in first-seen order, and entities with a null category form one
        // group that CategoryGroup reports under an empty name.
        val map = entities.groupBy { it.categoryName }
        val categories = mutableListOf<Map<String, Any>>()
        map.forEach {
            categories.add(CategoryGroup(it.key, it.value).toMap())
        }
        return mapOf(ENTITIES_SHOWN to categories)
    }

    companion object {
        private const val serialVersionUID = 698742597179789L
        private const val ENTITIES_SHOWN = "entities_shown"
    }
}
