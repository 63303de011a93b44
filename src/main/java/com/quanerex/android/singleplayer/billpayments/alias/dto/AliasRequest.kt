/*
 * Request body pairing an alias with a user reminder; Gson writes the reminder under the
 * user_reminder_key JSON name.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AliasRequest(
        val alias: String,
        @SerializedName("user_reminder_key")
        val userReminder: UserReminder) : Serializable
