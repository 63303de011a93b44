/*
 * Describes one node of the response content, whose subclass is chosen from its type field by the
 * annotations on the class. The base class keeps the style data that every subtype shares. Most of
 * that data sits in maps keyed by name, so each subtype reads the entries it needs. A block
 * missing from the payload leaves its map null, not empty. Setters are private, so values come
 * only from deserialization. Subtypes can override children to build a tree of nodes, and can
 * override shipping.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.BrandChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.BrandDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ContentTypeDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.CouponDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.DisplayCatalogChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.DisplayCatalogDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.FinishedOverlayDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.FollowSponsorDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.FullScreenVideosDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.MainSliderChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.MainSliderDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.PaddingDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ShippingDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ShoppableOverlayChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.UnknownContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.VideoChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.VideoDTO
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The type property selects the subclass, and UnknownContentDTO is the fallback class for any type
 * name not listed below.
 */
@JsonTypeInfo(
    property = "type",
    defaultImpl = UnknownContentDTO::class
)
/**
 * Some names share a class and are read with the same fields: follow_sponsor and sponsor_follow
 * both map to FollowSponsorDTO, and top_search reuses BrandDTO.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = BrandDTO::class,
        name = "brand"
    ),
    JsonSubTypes.Type(
        value = FullScreenVideosDTO::class,
        name = "splash_screen"
    ),
    JsonSubTypes.Type(
        value = BrandChildDTO::class,
        name = "brand_child"
    ),
    JsonSubTypes.Type(
        value = VideoDTO::class,
        name = "video"
    ),
    JsonSubTypes.Type(
        value = VideoChildDTO::class,
        name = "video_player"
    ),
    JsonSubTypes.Type(
        value = FinishedOverlayDTO::class,
        name = "finished_overlay"
    ),
    JsonSubTypes.Type(
        value = MainSliderDTO::class,
        name = "main_slider"
    ),
    JsonSubTypes.Type(
        value = MainSliderChildDTO::class,
        name = "main_slider_child"
    ),
    JsonSubTypes.Type(
        value = DisplayCatalogDTO::class,
        name = "dca"
    ),
    JsonSubTypes.Type(
        value = DisplayCatalogChildDTO::class,
        name = "dca_child"
    ),
    JsonSubTypes.Type(
        value = FollowSponsorDTO::class,
        name = "follow_sponsor"
    ),
    JsonSubTypes.Type(
        value = FollowSponsorDTO::class,
        name = "sponsor_follow"
    ),
    JsonSubTypes.Type(
        value = BrandDTO::class,
        name = "top_search"
    ),
    JsonSubTypes.Type(
        value = ShoppableOverlayChildDTO::class,
        name = "shoppable_overlay_child"
    )
)
@Model
open class ContentDTO {

    // Starts as Unknown and keeps that value unless deserialization writes the field.
    @SerializedName("type")
    val type: ContentTypeDTO = ContentTypeDTO.Unknown

    // A computed getter with no backing field, so Gson never fills it: the base class always
    // returns an empty list, and subtypes override it to expose their nested nodes.
    open val children: List<ContentDTO> get() = emptyList()

    // Null means the dimensions block was absent; callers must handle null separately from a
    // present but empty map.
    @SerializedName("dimensions")
    var dimensions: Map<String, Float>? = null
        private set

    @SerializedName("booleans")
    var booleans: Map<String, Boolean>? = null
        private set

    @SerializedName("images")
    var images: Map<String, String>? = null
        private set

    @SerializedName("texts")
    var texts: Map<String, String>? = null
        private set

    // The property name is singular while the JSON key is placeholders, so Kotlin code must use
    // placeholder.
    @SerializedName("placeholders")
    var placeholder: Map<String, String>? = null
        private set

    @SerializedName("colors")
    var colors: Map<String, String>? = null
        private set

    @SerializedName("a11y")
    var a11y: Map<String, String>? = null
        private set

    @SerializedName("padding")
    var padding: PaddingDTO? = null
        private set

    // Read as a whole number; null means no radius was sent.
    @SerializedName("corner_radius")
    var cornerRadius: Int? = null
        private set

    @SerializedName("coupon")
    var coupon: CouponDTO? = null
        private set

    // Unlike the other fields, this is an open read-only property rather than a var with a private
    // setter, so subclasses may override it.
    @SerializedName("shipping")
    open val shipping: ShippingDTO? = null

    // Holds the link or request this node triggers, as described in ActionDTO.
    @SerializedName("actions")
    var actions: ActionDTO? = null
        private set
}
