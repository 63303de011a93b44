/*
 * Holds the offline screen contents read from JSON. SerializedName binds each optional property to
 * a snake_case key, and keys missing from the payload leave the property null. The explicit
 * equals, hashCode and toString replace the data-class versions and cover the same seven
 * properties.
 */
package com.quanerex.android.nfcpayments.core.configuration.offlineconfig.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class OfflinePaymentScreen(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("highlight") var highlight: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("button_label") var buttonLabel: String? = null,
    @SerializedName("button_action") var buttonAction: String? = null,
    @SerializedName("track") var track: TrackModel? = null
) {

    /**
     * Two screens are equal only when all seven properties match by ==, which for track relies on
     * TrackModel's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflinePaymentScreen) return false

        if (this.title != other.title) return false
        if (this.description != other.description) return false
        if (this.highlight != other.highlight) return false
        if (this.image != other.image) return false
        if (this.buttonLabel != other.buttonLabel) return false
        if (this.buttonAction != other.buttonAction) return false
        if (this.track != other.track) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so a screen with every property null hashes
        // to 0. Because the properties are var, the hash changes whenever any of them is
        // reassigned.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + buttonLabel.hashCode()
        result = 31 * result + buttonAction.hashCode()
        result = 31 * result + track.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfflinePaymentScreen(" +
                "title=$title, " +
                "description=$description, " +
                "highlight=$highlight, " +
                "image=$image, " +
                "buttonLabel=$buttonLabel, " +
                "buttonAction=$buttonAction, " +
                "track=$track)"
    }
}
