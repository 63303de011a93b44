/*
 * Holds one selectable entry with a nullable id, title, value and tracking info; no field has a
 * default, so each must be passed.
 */
package com.quanerex.android.instore.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.TrackingInfo

@Model
data class ISProductSelectionItem(
    val id: String?,
    val title: String?,
    val value: String?,
    val trackingInfo: TrackingInfo?,
)
