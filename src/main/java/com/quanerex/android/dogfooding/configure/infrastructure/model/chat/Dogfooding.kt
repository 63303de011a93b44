/*
 * Chat record read from JSON, with snake_case keys bound to the private fields through
 * SerializedName; of those fields, only the platform value has a getter for other code.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.chat

import com.google.gson.annotations.SerializedName

internal data class Dogfooding(
    @SerializedName("chat_id")
    private val chatId: String,
    @SerializedName("dogcase_id")
    private val dogcaseId: String,
    @SerializedName("dogcase_url")
    private val dogcaseUrl: String,
    @SerializedName("id")
    private val id: String,
    @SerializedName("platform")
    private val platform: String,
    @SerializedName("platform_id")
    private val platformId: String
) {
    fun getPlatform() = platform
}
