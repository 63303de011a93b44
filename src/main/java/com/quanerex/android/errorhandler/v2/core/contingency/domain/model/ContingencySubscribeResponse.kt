/*
 * Holds the Gson-parsed reply to a contingency subscription: the user id, plus a status and a
 * message as plain strings.
 */
package com.quanerex.android.errorhandler.v2.core.contingency.domain.model

import com.google.gson.annotations.SerializedName

data class ContingencySubscribeResponse(
    @SerializedName(value = "user_id") val userId: Long,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "message") val message: String
)
