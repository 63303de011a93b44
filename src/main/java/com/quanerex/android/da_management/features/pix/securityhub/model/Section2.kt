/*
 * Describes one section of a screen as parsed from JSON, with each property bound to a snake_case
 * key through Gson's SerializedName. Sections nest through items, which holds further Section2
 * values, so one payload can form a tree of any depth. The class supplies componentId to
 * ComponentIdProvider, and its toString prints every property under the label Section.
 */
package com.quanerex.android.da_management.features.pix.securityhub.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_management.commons.entities.dto.AndesCardStyleDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import com.quanerex.android.da_management.features.mla.cvu.model.Action
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Only type and the four margins have no default, so Kotlin callers must pass them, though the
 * margins may still be null. The JSON keys margin_left and margin_right land in marginStart and
 * marginEnd. As a data class, its equals, hashCode and copy cover all twenty-two constructor
 * properties, so two sections are equal only when their nested items lists match element by
 * element.
 */
data class Section2 (
    @SerializedName("type") val type: ContentType,
    @SerializedName("alignment") val alignment: Alignment? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitles") val subtitles: List<Subtitle>? = null,
    @SerializedName("chevron") val chevron: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("ree_id") val reeID: String? = null,
    @SerializedName("items") val items: List<Section2>? = null,
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("card_style") val cardStyle: AndesCardStyleDto? = null,
    @SerializedName("component_id") override val componentId: String? = null,
    @SerializedName("margin_left") val marginStart: Float?,
    @SerializedName("margin_top") val marginTop: Float?,
    @SerializedName("margin_right") val marginEnd: Float?,
    @SerializedName("margin_bottom") val marginBottom: Float?
) : ComponentIdProvider {

    // String form is labelled "Section", not the Kotlin class name.
    override fun toString(): String =
        "Section(type=$type, alignment=$alignment, color=$color, size=$size, text=$text, title=$title, " +
            "subtitles=$subtitles, chevron=$chevron, icon=$icon, link=$link, badge=$badge, subtitle=$subtitle, " +
            "action=$action, reeID=$reeID, items=$items, track=$track, cardStyle=$cardStyle, " +
            "componentId=$componentId, marginStart=$marginStart, marginTop=$marginTop, marginEnd=$marginEnd, " +
            "marginBottom=$marginBottom)"
}
