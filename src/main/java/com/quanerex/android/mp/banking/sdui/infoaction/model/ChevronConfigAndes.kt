/*
 * Optional chevron settings for an info-action item; any field missing from input stays null.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChevronConfigAndes(
    val color: String? = null,
    val size: Float? = null,
    val enabled: Boolean? = null
)
