/*
 * Describes the redirect inside the polling payload: whether to clear the stack, a deeplink string
 * and tracking data, each left null when missing.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RedirectApiModel(
    @SerializedName("clean_stack")
    val cleanStack: Boolean?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
)
