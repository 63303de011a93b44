/*
 * Holds a floating button's title, collapsed flag, deeplink and tracking data; collapsed is a
 * nullable Boolean, so a missing value is neither true nor false.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonFabApiModel(
    val title: String?,
    val collapsed: Boolean?,
    val deeplink: String?,
    val tracks: TrackApiModel?
) {
    override fun toString(): String {
        return "ButtonFabApiModel(title=$title, collapsed=$collapsed, deeplink=$deeplink, tracks=$tracks)"
    }
}
