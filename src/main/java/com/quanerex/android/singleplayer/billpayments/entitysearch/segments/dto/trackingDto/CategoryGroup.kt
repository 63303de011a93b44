/*
 * Groups tracked entities under one category label and turns them into a map for tracking, where a
 * null description is sent as an empty category name and each entity is flattened by its own
 * toMap.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.trackingDto

import android.annotation.SuppressLint
import androidx.annotation.Keep
import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class CategoryGroup(val description: String?, val entities: List<EntityToTrack>) : Serializable {

    fun toMap() = mapOf(
        CATEGORY_NAME to (description ?: EMPTY),
        ENTITIES to entities.map { it.toMap() }
    )

    companion object {
        private const val EMPTY = ""
        private const val serialVersionUID = 7569489480037906158L
        private const val CATEGORY_NAME = "category_name"
        private const val ENTITIES = "entities"
    }
}
