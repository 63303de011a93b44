/*
 * Carries a thumbnail's content as two required, non-null strings: a type and a value.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FujiThumbnailContentModel(
    val type: String,
    val value:String
) : Serializable
