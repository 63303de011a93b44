/*
 * Gson-parsed verification mark with an icon string, a flag and screen-reader text.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * isCheck is a nullable Boolean, so it can be true, false, or null when "is_check" is absent.
 */
@Keep
@Model
data class StoreVerifiedApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("is_check") val isCheck: Boolean?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
