package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Interaction entity
 */
@Model
@Parcelize
data class Interaction(
    val triggers: List<Trigger>?,
    val actions: List<Action>?
) : Parcelable
