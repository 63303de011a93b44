/*
 * Names the ad template kinds, each tied to a tag string. templates gives the reverse lookup from
 * tag to constant.
 */
package com.quanerex.android.advertising.adn.domain.model

enum class TemplateType(val tag: String?) {
    ADN_BANNER_VERTICAL("adn-banner-vertical"),
    ADN_BANNER_MELIPLAY("adn-meliplay-banner"),
    ADN_BANNER_VERTICAL_MEDIUM("adn-banner-vertical-medium"),
    BRAND_ADS_VERTICAL("brand-ads-vertical"),
    BRAND_ADS_V2("brand-ads-v2"),
    BRAND_ADS_V3("brand-ads-v3"),
    BRAND_ADS_SHOWROOM("brand-ads-showroom"),
    DCA_HORIZONTAL("dca-banner-horizontal-small"),
    DCA_VERTICAL("dca-banner-vertical-medium"),
    DCA_FEED("dca-banner-vertical-medium-feed"),
    DISCOVERY("discovery"),
    MAIN_SLIDER("adn-main-slider"),
    THB_IMAGE("top-home-banner-image"),
    THB_NATIVE("top-home-banner-native"),
    SHOPS("top-home-banner-mshops"),
    VIDEO("video-card"),
    SPLASH_ADS("splash-screen-native"),
    SPONSOR_FEED("sponsor-follow-vertical-banner-medium-feed"),
    /**
     * With a null tag, UNKNOWN becomes the templates entry for the key null, so an unlisted
     * non-null tag still looks up as null.
     */
    UNKNOWN(null);

    companion object {
        @JvmField
        val templates: Map<String?, TemplateType> = entries.associateBy { it.tag }
    }
}
