/*
 * Holds a badge's type, label, color, hierarchy and optional dismiss ids; every field defaults to
 * null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeItemAndesResponse(

    val type: String? = null,

    val label: String? = null,

    val color: String? = null,

    val hierarchy: String? = null,

    val dismiss: BadgeItemDismissAndesResponse? = null
)
