package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Icon entity
 */
@Model
@Parcelize
data class Icon(
    val name: String?,
    val size: String?
) : Parcelable
