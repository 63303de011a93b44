/*
 * Holds a light and a dark string, each optional and null by default.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ThumbnailStackedV2ItemAndes(
    val light: String? = null,
    val dark: String? = null
)
