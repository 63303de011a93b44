/*
 * Models one home-screen section parsed from JSON. The type field says which kind of section it
 * is, and the optional fields hold whatever that kind carries. @SerializedName maps the snake_case
 * keys, and the key "key" maps to keyCard.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Only type and componentId have no default, so code that builds a Section must pass both.
 * isDisabled is the only non-null flag and defaults to false.
 */
@Keep
@Model
data class Section(

    val type: Type,

    val title: String? = null,

    @SerializedName("section_title")
    val sectionTitle: SectionTitle? = null,

    @SerializedName("external_title")
    val externalTitle: String? = null,

    @SerializedName("hierarchy")
    val hierarchy: String? = null,

    @SerializedName("message_type")
    val messageType: String? = null,

    @SerializedName("closeable")
    val closeable: Boolean? = null,

    val subtitle: String? = null,

    val items: List<Item>? = null,

    @SerializedName("component_id")
    val componentId: String?,

    val icon: String? = null,

    @SerializedName("key")
    val keyCard: KeyCard? = null,

    val action: Action? = null,

    val actions: List<Action>? = null,

    @SerializedName("dots_indicator")
    val dotsIndicator: Boolean? = null,

    @SerializedName("ree_id")
    val reeId: String? = null,

    val track: TrackDto? = null,

    @SerializedName("is_disabled")
    val isDisabled: Boolean = false

) {

    enum class Type(val id: Int) {
        @SerializedName("title")
        TITLE(101),

        @SerializedName("banner_list")
        BANNER_LIST(102),

        @SerializedName("grid")
        GRID(103),

        @SerializedName("key_card")
        KEY_CARD(104),

        @SerializedName("card_list")
        CARD_LIST(105),

        @SerializedName("card_slider")
        CARD_SLIDER(106),

        @SerializedName("real_estate_card")
        REAL_ESTATE_CARD(107),

        @SerializedName("message")
        MESSAGE(108)
    }
}
