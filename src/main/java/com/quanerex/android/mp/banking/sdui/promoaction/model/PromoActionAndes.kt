/*
 * Describes a promotional action banner, nesting this package's image, image size and text link
 * models alongside its title, border, button, colors, spacing, url and event data.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.BorderConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.ButtonConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

/**
 * Every field has a default, so an instance needs no arguments; eventData is never null, and
 * showPaddingRight starts as true but can still be set to null.
 */
@Model
data class PromoActionAndes(
    val border: BorderConfigAndes? = null,
    val title: TextConfigAndes? = null,
    val maxLines: Int? = null,
    val backgroundColor: String? = null,
    val textLink: TextLinkBannerAndes? = null,
    val image: PromoActionImageAndes? = null,
    val accessibilityText: String? = null,
    val showPaddingRight: Boolean? = true,
    val contentSpacing: String? = null,
    val url: String? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val button: ButtonConfigAndes? = null,
)
