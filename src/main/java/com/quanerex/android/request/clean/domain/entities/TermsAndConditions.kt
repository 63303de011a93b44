/*
 * Holds terms-and-conditions text read from JSON, together with an optional alignment, style,
 * deeplink, link, tracking data and list of link models; text is the only non-nullable field.
 * Equality, hashing and toString are written by hand over all seven fields.
 */
package com.quanerex.android.request.clean.domain.entities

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
    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Lists are
     * equal only when they hold equal elements in the same order, so reordered links make two
     * objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditions) return false

        if (alignment != other.alignment) return false
        if (deeplink != other.deeplink) return false
        if (style != other.style) return false
        if (text != other.text) return false
        if (link != other.link) return false
        if (track != other.track) return false
        if (links != other.links) return false

        return true
    }

    /**
     * Starts from alignment's hash, or 0 when it is null, then for each later field computes 31 *
     * result + hash, using 0 for nulls. Every field that equals checks is folded in, so equal
     * objects hash equally.
     */
    override fun hashCode(): Int {
        var result = alignment?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    /**
     * Nullable fields print as null, and links prints through the list's own string form.
     */
    override fun toString(): String {
        return "TermsAndConditions(alignment=$alignment, deeplink=$deeplink, style=$style, " +
            "text=$text, link=$link, track=$track, links=$links)"
    }
}
