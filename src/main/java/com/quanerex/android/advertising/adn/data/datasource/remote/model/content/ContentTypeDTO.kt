/*
 * Maps the content type strings sent in JSON to enum entries through Gson's SerializedName, with
 * the strings kept as companion constants so the annotations and other code share one spelling.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ContentTypeDTO {

    @SerializedName(BRAND)
    Brand,

    @SerializedName(SPLASH)
    Splash,

    @SerializedName(BRAND_CHILD)
    BrandChild,

    @SerializedName(VIDEO)
    Video,

    /**
     * VideoChild is read from and written as "video_player", not as a "video_child" string.
     */
    @SerializedName(VIDEO_PLAYER)
    VideoChild,

    @SerializedName(DISPLAY_CATALOG)
    DisplayCatalog,

    @SerializedName(DISPLAY_CATALOG_CHILD)
    DisplayCatalogChild,

    @SerializedName(FOLLOW_SPONSOR)
    FollowSponsor,

    @SerializedName(TOP_SEARCH)
    TopSearch,

    @SerializedName(SHOPPABLE_OVERLAY_CHILD)
    ShoppableOverlayChild,

    /**
     * Only the literal "unknown" maps here; Gson turns a string that matches no entry into null,
     * not into Unknown.
     */
    @SerializedName(UNKNOWN)
    Unknown;

    companion object ContentTypeCompanion {
        const val BRAND = "brand"
        const val BRAND_CHILD = "brand_child"
        const val VIDEO = "video"
        const val SPLASH = "splash_screen"
        /**
         * This constant and the others not named in an annotation have no enum entry, so Gson
         * reads these strings as null.
         */
        const val VIDEO_FINISHED_OVERLAY = "finished_overlay"
        const val VIDEO_PLAYER = "video_player"
        const val DISPLAY_CATALOG = "dca"
        const val DISPLAY_CATALOG_CHILD = "dca_child"
        const val MAIN_SLIDER_CHILD = "main_slider_child"
        const val MAIN_SLIDER = "main_slider"
        const val SPONSOR_FOLLOW = "sponsor_follow"
        const val FOLLOW_SPONSOR = "follow_sponsor"
        const val TOP_SEARCH = "top_search"
        const val SHOPPABLE_OVERLAY_CHILD = "shoppable_overlay_child"
        const val UNKNOWN = "unknown"
    }
}
