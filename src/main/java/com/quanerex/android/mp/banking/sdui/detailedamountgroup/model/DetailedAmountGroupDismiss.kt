/*
 * Holds the data for an item's dismiss control; every property has a default, so any or all can be
 * omitted.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Model
data class DetailedAmountGroupDismiss(
    val componentId: String? = null,
    private val iconColor: FujiColorToken? = null,
    val eventData: Map<String, Any> = emptyMap()
)
