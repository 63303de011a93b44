/*
 * Instant action holding a web view path, close-button delay and screen id. SerializedName maps
 * each property to its snake_case JSON key, for example closeButtonDelay to close_button_delay.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction

@Model
data class ActionHomeCongrats(
    @SerializedName("web_view_path")
    val webViewPath: String,
    @SerializedName("close_button_delay")
    val closeButtonDelay: Long,
    @SerializedName("screen_id")
    val screenId: String,
) : InstantAction
