/*
 * Root of the parsed tab container: its title, header, tabs list, buttons block and tracking data,
 * each filled by Gson from its own JSON key.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so any absent key gives null.
 */
@Model
@Keep
internal data class ComponentsApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("head")
    val head: HeaderApiModel?,
    @SerializedName("tabs")
    val tabs: List<TabApiModel>?,
    @SerializedName("buttons")
    val buttons: ButtonsApiModel?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
)
