/*
 * Holds a sheet's optional favorites, header and tracking info, a mutable list of collections, and
 * experiment and event data maps. experiments is private but still counts in the generated equals,
 * hashCode, toString and copy.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.shortcuts.dto.TrackingInfoResponse

@Model
data class Sheet(
    var favorites: Favorites? = null,
    val header: SheetHeader? = null,
    val collections: MutableList<CollectionsSheet> = ArrayList(),
    private val experiments: Map<String, Any?>? = HashMap(),
    var eventData: Map<String, Any?>? = HashMap(),
    val trackingInfo: TrackingInfoResponse? = null
)
