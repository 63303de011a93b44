/*
 * Describes the JSON shape of a modal, with a header, body sections and footer entries, as nested
 * Gson data classes keyed by the @SerializedName strings. Every property is nullable, so a key
 * missing from the payload becomes null rather than failing. Callers must handle null for each
 * field. @Keep stops code shrinking from removing or renaming these classes and fields, which
 * reflection-based mapping needs.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.data

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.core.track.Track

/**
 * The header is a single object, while the body and footer sections are lists. A list key that is
 * absent yields null, not an empty list.
 */
@Keep
@Model
@StabilityInferred(parameters = 0)
internal data class ModalDto(
    @SerializedName("header_section")
    val headerSection: HeaderSectionDto?,
    @SerializedName("body_sections")
    val bodySections: List<BodySectionDto>?,
    @SerializedName("footer_section")
    val footerSection: List<FooterSectionDto>?,
    @SerializedName("track")
    val track: Track?
) {

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class HeaderSectionDto(
        @SerializedName("title")
        val title: AccessibleText?,
        @SerializedName("resource")
        val resource: Resource?
    )

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class BodySectionDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: AccessibleText?,
        @SerializedName("subtitle")
        val subtitle: AccessibleText?,
        @SerializedName("entity")
        val entity: Entity?
    )

    /**
     * The deeplink, its action and the hierarchy stay raw strings with no parsing here. Each
     * footer entry has its own track, separate from the modal-level one.
     */
    @Keep
    @Model
    @StabilityInferred(parameters = 0)
    data class FooterSectionDto(
        @SerializedName("title")
        val title: AccessibleText?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("deeplink_action")
        val deeplinkAction: String?,
        @SerializedName("hierarchy")
        val hierarchy: String?,
        @SerializedName("track")
        val track: Track?,
    )

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Entity(
        @SerializedName("text")
        val text: AccessibleText?,
        @SerializedName("icon")
        val icon: Icon?
    )

    /**
     * Both type and value are plain strings that this class never interprets.
     */
    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Resource(
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: String?,
    )

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Icon(
        @SerializedName("value")
        val value: String?
    )

    /**
     * Both parameters default to null, so Kotlin also generates a no-argument constructor for this
     * class.
     */
    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class AccessibleText(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("accessibility_text")
        val accessibilityText: String? = null,
    )
}
