/*
 * Holds a seasonal banner's content as parsed from JSON by Gson. Each key is mapped through
 * @SerializedName to a nested response type or to a plain value.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

/**
 * Every property except shouldHaveBorder is nullable, so a missing key leaves it null, while
 * shouldHaveBorder falls back to false. Light and dark mode backgrounds are kept as separate
 * strings.
 */
data class SeasonalBannerContentResponse(
    @SerializedName("title") val title: TitleResponse?,
    @SerializedName("subtitle") val subtitle: SubtitleResponse?,
    @SerializedName("text_link") val textLink: TextLinkResponse?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("header") val header: HeaderResponse?,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("background_color_dark_mode") val backgroundColorDarkMode: String? = null,
    @SerializedName("should_have_border") val shouldHaveBorder: Boolean = false
) {
    /**
     * Prints all eleven properties, with nested responses shown through their own toString.
     */
    override fun toString(): String =
        "SeasonalBannerContentResponse(title=$title, subtitle=$subtitle, textLink=$textLink, deeplink=$deeplink, " +
            "image=$image, header=$header, eventData=$eventData, accessibilityText=$accessibilityText, backgroundColor=$backgroundColor, " +
            "backgroundColorDarkMode=$backgroundColorDarkMode, shouldHaveBorder=$shouldHaveBorder)"
}
