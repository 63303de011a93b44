/*
 * Serializable record for one activity entry with thumbnail, content, amountDate, color, link,
 * event data and id; every field defaults to null, so Activity() builds an empty entry.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
data class Activity(
    val thumbnail: ThumbnailData? = null,
    val content: ActivityContent? = null,
    val amountDate: AmountDate? = null,
    val color: Color? = null,
    val link: String? = null,
    val eventData: Map<String, Any>? = null,
    val id: String? = null,
) : Serializable
