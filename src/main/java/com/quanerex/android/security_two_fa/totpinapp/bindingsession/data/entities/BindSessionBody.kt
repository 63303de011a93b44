/*
 * Carries the group and device ids for a session binding, serialized by Gson under snake_case keys
 * and parcelable for passing between Android components.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class BindSessionBody(
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("device_id")
    val deviceId: String
) : Parcelable
