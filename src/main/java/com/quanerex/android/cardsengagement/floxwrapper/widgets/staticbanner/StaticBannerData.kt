/*
 * Gson-mapped serializable model for a static banner: required text and label, an optional label
 * color read from the label_color key, and an optional event.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.staticbanner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class StaticBannerData(
    val text: String,
    val label: String,
    @SerializedName("label_color")
    var labelColor: String?,
    val event: FloxEvent<*>?
) : Serializable {
    companion object {
        const val TYPE = "cards_static_banner"
    }
}
