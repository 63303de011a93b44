/*
 * Carries the settings for an NFC container brick, read from JSON through the snake_case keys
 * named by SerializedName and Java-serializable as a whole; every field is nullable, so a key
 * missing from the JSON leaves that setting null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.containernfc

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ContainerNfcData(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("margins") val margins: Margins?,
    @SerializedName("paddings") val paddings: Margins?,
    @SerializedName("tag_attributes") val tagAttributes: Map<String, String>?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("hide") val hide: Boolean?
) : Serializable {
    companion object {
        /**
         * Brick type string for this container kind.
         */
        const val TYPE = "container_nfc"
    }
}
