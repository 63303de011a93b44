/*
 * Holds a user id and a nullable root_user_id, read into rootUserId.
 */
package com.quanerex.android.login.api.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequestUserData (
    val id: Long,
    @SerializedName("root_user_id")
    val rootUserId: Long?
)
