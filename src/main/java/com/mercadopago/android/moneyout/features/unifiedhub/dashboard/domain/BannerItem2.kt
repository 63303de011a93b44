/*
 * Describes one banner entry: a required title and value, plus an optional link, icon and tracking
 * data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class BannerItem2(
    val title: String,
    val value: String,
    val link: String?,
    val icon: String?,
    val track: Track?
) {
    /**
     * The label omits the 2 suffix, and track prints through Track's own toString.
     */
    override fun toString(): String =
        "BannerItem(title=$title, value=$value, link=$link, icon=$icon, track=$track)"
}
