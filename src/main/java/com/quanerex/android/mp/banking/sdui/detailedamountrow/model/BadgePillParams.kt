/*
 * Holds optional string settings for a pill badge. Without SerializedName, JSON keys must match
 * camelCase names such as iconAlignment.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgePillParams(
    val text: String? = null,
    val style: String? = null,
    val size: String? = null,
    val hierarchy: String? = null,
    val icon: String? = null,
    val iconAlignment: String? = null,
    val backgroundType: String? = null
)
