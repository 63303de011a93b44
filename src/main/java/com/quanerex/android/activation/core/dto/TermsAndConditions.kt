/*
 * Terms-and-conditions text block with optional alignment, style, single link or deeplink,
 * tracking data and a list of LinkModel entries; equals and hashCode cover all seven fields, so
 * instances compare by value.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TermsAndConditions(
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("style") val style: String?,
    @SerializedName("text") val text: String,
    @SerializedName("link") val link: String? = null,
    @SerializedName("track") val track: TrackModel? = null,
    @SerializedName("links") val links: List<LinkModel>? = null
) {
    override fun hashCode(): Int {
        // Same 31-multiplier fold as LinkModel, run over seven fields; text is non-null, so it is
        // hashed directly, while any null field adds 0 at its step.
        var result = alignment?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TermsAndConditions(alignment=$alignment, deeplink=$deeplink, style=$style, text=$text, link=$link, track=$track, links=$links)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditions) return false

        if (alignment != other.alignment) return false
        if (deeplink != other.deeplink) return false
        if (style != other.style) return false
        if (text != other.text) return false
        if (link != other.link) return false
        if (track != other.track) return false
        // List equality is element-wise and ordered and uses LinkModel.equals, so the same links
        // in a different order make two terms unequal; two null lists compare equal.
        if (links != other.links) return false

        return true
    }
}
