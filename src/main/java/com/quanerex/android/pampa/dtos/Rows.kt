/*
 * Describes a selectable row by id, title and subtitle as a parcelable data class.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * isSelected reads the JSON key is_selected; it stays nullable, and Kotlin callers that omit it
 * get false.
 */
@Model
@Parcelize
data class Rows(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    @SerializedName("is_selected")
    val isSelected: Boolean? = false,
) : Parcelable
