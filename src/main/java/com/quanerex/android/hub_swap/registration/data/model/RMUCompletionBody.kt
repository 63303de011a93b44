/*
 * Serializes to JSON with only the key context. Unlike the attempt bodies, it has no user id or
 * navigation.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUCompletionBody(
    @SerializedName("context") val context: MURequestContext
) : Parcelable
