package com.quanerex.android.regulations.ifpe.cintillo.domain

/**
 * Indicates the style that the banner will have in the cintillo content.
 */
enum class RegulationsFootBandBannerStyle {

    /**
     * No banner style.
     */
    NONE,

    /**
     * Gray banner.
     */
    GRAY,

    /**
     * White banner.
     */
    WHITE
}
