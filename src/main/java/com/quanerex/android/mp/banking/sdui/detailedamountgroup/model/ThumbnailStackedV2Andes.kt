/*
 * Data model for a sized stack of thumbnail items; the item list has a non-nullable type and
 * defaults to empty.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ThumbnailStackedV2Andes(
    val size: String? = null,
    val thumbnails: List<ThumbnailStackedV2ItemAndes> = emptyList()
)
