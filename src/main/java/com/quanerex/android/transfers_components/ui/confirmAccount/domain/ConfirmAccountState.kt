/*
 * Holds the immutable account-confirmation model that toConfirmAccountState builds, made of
 * optional nested sections. Every property has a default, so an empty constructor call gives all
 * sections null and close false.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.domain

import com.quanerex.android.transfers_components.core.track.Track

/**
 * The mapper never sets close, and since every property is a val, changing it takes a copy call.
 */
data class ConfirmAccountState(
    val close: Boolean = false,
    val back: Back? = null,
    val title: String? = null,
    val headerSection: HeaderSection? = null,
    val bodySections: List<BodySection>? = null,
    val footerSection: List<FooterSection>? = null,
    val bannerSection: BannerSection? = null,
    val track: Track? = null
) {
    data class HeaderSection(
        val title: String? = null,
        val subtitle: String? = null,
        val value: String? = null
    )

    /**
     * The id is the only required field, which is why the mapper skips body items that lack one.
     */
    data class BodySection(
        val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        val icon: Icon? = null,
        val description: String? = null
    )

    data class Icon(
        val value: String? = null
    )

    data class FooterSection(
        val title: String? = null,
        val deeplink: String? = null,
        val hierarchy: String? = null,
        val track: Track? = null,
        val metadata: Metadata? = null
    )

    data class Metadata(
        val inputType: String? = null
    )

    data class BannerSection(
        val text: String? = null,
        val hierarchy: String? = null
    )

    data class Back(
        val track: Track? = null,
        val description: String? = null
    )
}
