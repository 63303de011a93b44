package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data Model of the dismiss block of a detailed amount group item
 */

@Model
data class DetailedAmountGroupDismissAndes(
    val componentId: String? = null,
    val iconColor: String? = null,
    val eventData: Map<String, Any>? = emptyMap()
)
