/*
 * Logout response model; Gson maps the JSON keys status, mode and user_id onto these fields, and
 * userId may be null.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LogoutResponseBody(

    @SerializedName("status")
    val status: String,

    @SerializedName("mode")
    val mode: String,

    @SerializedName("user_id")
    val userId: Long?

) : Parcelable
