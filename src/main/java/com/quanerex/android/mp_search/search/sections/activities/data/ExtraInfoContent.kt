/*
 * Pairs a ThumbnailData with a text string; both may be null and default to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExtraInfoContent(
    val thumbnail: ThumbnailData? = null,
    val text: String? = null
) : Serializable
