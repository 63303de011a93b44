/*
 * Top-level banner payload that pairs a BannerType size with its content; either is null when
 * absent.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class SeasonalBannerResponse(
    @SerializedName("size") val size: BannerType?,
    @SerializedName("content") val content: SeasonalBannerContentResponse?
) {
    override fun toString(): String = "SeasonalBannerResponse(size=$size, content=$content)"
}
