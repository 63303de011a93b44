/*
 * Carries the data sent when fetching feed items and is parcelable. At construction it drops any
 * location that does not match the zip code, and toMap flattens the fields under snake_case keys.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.api

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class FetchFeedItemsBody(
    val displayedAds: List<HashMap<String, Any>> = emptyList(),
    val displayedComponents: List<HashMap<String, Any>> = emptyList(),
    val displayedListings: List<HashMap<String, Any>> = emptyList(),
    val placement: HashMap<String, Any> = hashMapOf(),
    var location: HashMap<String, Any> = hashMapOf(),
    var userActions: List<HashMap<String, Any>> = emptyList(),
    val zipCode: String? = null
) : Parcelable {

    /**
     * Null when placement has no "type" entry or that entry is not a String.
     */
    val placementType: String?
        get() = placement["type"] as? String

    init {
        // The location is only kept when it belongs to the given zip code.
        if (zipCode == null || location["zip_code"] != zipCode) {
            location = hashMapOf()
        }
    }

    fun toMap(): Map<String, Any> {
        // A missing zip code is sent as "N/A", and placement and location are copied into new
        // read-only maps.
        return mapOf(
            "displayed_ads" to displayedAds,
            "displayed_components" to displayedComponents,
            "displayed_listings" to displayedListings,
            "placement" to placement.toMap(),
            "location" to location.toMap(),
            "user_actions" to userActions,
            "zip_code" to (zipCode ?: "N/A")
        )
    }
}
