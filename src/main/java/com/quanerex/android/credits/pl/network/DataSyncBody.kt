/*
 * Request body holding navigation entries, session data and a main goal. Gson writes sessionData
 * and mainGoal under the keys session_data and main_goal, while navigation keeps its field name.
 */
package com.quanerex.android.credits.pl.network

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DataSyncBody (
        private val navigation: List<String> = mutableListOf(),
        @SerializedName("session_data") private val sessionData: Map<String, Any?> = hashMapOf(),
        @SerializedName("main_goal") private val mainGoal: String? = null)

{companion object {
        const val CLIENT_ID = 0L
    }}
