/*
 * Holds a user id, an RMUNavigation and an MURequestContext. Gson maps the fields to snake_case
 * JSON keys, and the class is Parcelable so it can be passed between Android components.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUAttemptCreationBody(
    @SerializedName("user_id") val userId: Long,
    @SerializedName("navigation") val navigation: RMUNavigation,
    @SerializedName("context") val context: MURequestContext
) : Parcelable
