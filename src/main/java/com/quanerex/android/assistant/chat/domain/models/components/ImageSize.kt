/*
 * Parcelable pair of an optional height and width, used by ImageComponent.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * A missing dimension stays null rather than zero.
 */
@Model
@Parcelize
data class ImageSize(
    val height: Int? = null,
    val width: Int? = null
): Parcelable
