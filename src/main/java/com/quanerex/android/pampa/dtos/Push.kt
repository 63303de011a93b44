/*
 * Push payload with an optional link, a stack_config string and a logout flag defaulting to false.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Push(
    val link: String? = null,
    @SerializedName("stack_config") val stackConfig: String? = null,
    val logout: Boolean? = false
) : Parcelable
