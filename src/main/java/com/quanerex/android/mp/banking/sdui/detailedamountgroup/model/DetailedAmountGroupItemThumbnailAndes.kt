/*
 * Data model for an item's thumbnails and size; if they are not given, the list defaults to empty
 * and the size to null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DetailedAmountGroupItemThumbnailAndes(
    val thumbnails: List<String> = emptyList(),
    val size: String? = null
)
