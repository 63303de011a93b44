/*
 * Serializable value holder with two boolean display flags, subtitle and thumbnail, both
 * defaulting to false.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActionRowSkeletonDTO(
    var showSubtitle: Boolean = false,
    var showThumbnail: Boolean = false
) : Serializable
