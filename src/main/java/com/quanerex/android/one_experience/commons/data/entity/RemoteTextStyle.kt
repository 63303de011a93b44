/*
 * Remote text style: textAndesColor, textSize and fontWeight are required strings, and maxLines
 * may be null.
 */
package com.quanerex.android.one_experience.commons.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteTextStyle(
    val textAndesColor: String,
    val textSize: String,
    val fontWeight: String,
    val maxLines: Int?,
)
