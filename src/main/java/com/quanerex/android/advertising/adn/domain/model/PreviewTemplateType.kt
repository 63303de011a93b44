/*
 * Maps preview template id strings to enum constants.
 */
package com.quanerex.android.advertising.adn.domain.model

enum class PreviewTemplateType(val id: String?) {
    DISCOVERY("discovery"),
    SHIMMER_ADN_HORIZONTAL_BANNER("adn_thb_horizontal"),
    SHIMMER_ADN_VERTICAL_BANNER("adn_billboard_vertical"),
    SHIMMER_DCA_VERTICAL_BANNER("dca-banner-vertical"),
    SHIMMER_ADN_VERTICAL_PAUSE_ADS_BANNER("adn_pause_ads_vertical"),
    UNKNOWN(null),
    VIDEO("video-card");

    companion object {
        /**
         * UNKNOWN is keyed by null, so previews[null] returns UNKNOWN, while an id that matches no
         * constant returns null rather than UNKNOWN.
         */
        @JvmField
        val previews = PreviewTemplateType.values().associateBy { it.id }
    }
}
