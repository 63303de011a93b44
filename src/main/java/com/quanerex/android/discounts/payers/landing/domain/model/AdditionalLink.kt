/*
 * Holds a link's title, target, style, optional stack flag and optional tracking; unlike
 * AdditionalLinkResponse, title, link and style are non-null here.
 */
package com.quanerex.android.discounts.payers.landing.domain.model

import com.quanerex.android.discounts.payers.commons.domain.Tracking

class AdditionalLink(
    val title: String,
    val link: String,
    val keepOnStack: Boolean?,
    val style: LinkStyle,
    val tracking: Tracking?
)
