package com.quanerex.android.user_blocker.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Represents an action of the backend response.
 *
 * @property viewType The field of the screen-type to be navigated.
 */
@Model
@Parcelize
data class Action(
    val link: String,
    val type: String,
    val label: String?,
    val viewType: String?
): Parcelable
