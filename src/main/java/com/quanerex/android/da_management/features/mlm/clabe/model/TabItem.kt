/*
 * Holds one tab: its title, an enabled flag, its sections and its tracking data, which Gson reads
 * from the listed JSON keys.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class TabItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = true,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("track") val track: TrackDto? = null
) {
    /**
     * Concatenation prints any null field as "null" and prints sections through the list's own
     * toString.
     */
    override fun toString(): String {
        return "TabItem(title=" + title + ", isEnabled=" + isEnabled + ", sections=" + sections + ", track=" + track + ")"
    }
}
