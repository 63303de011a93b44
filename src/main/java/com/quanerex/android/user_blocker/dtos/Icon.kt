package com.quanerex.android.user_blocker.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Represents an icon for the blocking screen.
 *
 */
@Model
@Parcelize
data class Icon(
    val name: String? = null,
    val url: String? = null
): Parcelable
