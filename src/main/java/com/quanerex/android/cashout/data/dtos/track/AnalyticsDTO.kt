/*
 * Describes one analytics tracking record: action, category, custom dimensions, path, tracker key,
 * user id and label, each of which may be null.
 */
package com.quanerex.android.cashout.data.dtos.track

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Custom dimensions are keyed by integer index, and the path-only constructor leaves every field
 * except path and label null.
 */
@Keep
@Model
data class AnalyticsDTO(
    val action: String?,
    val category: String?,
    val customDimensions: Map<Int, String>?,
    val path: String?,
    val trackerKey: String?,
    val userId: String?,
    val label: String?
) {
    // Only the path is given; the label defaults to an empty string.
    constructor(path: String?) : this(
        action = null,
        category = null,
        customDimensions = null,
        path = path,
        trackerKey = null,
        userId = null,
        label = ""
    )
}
