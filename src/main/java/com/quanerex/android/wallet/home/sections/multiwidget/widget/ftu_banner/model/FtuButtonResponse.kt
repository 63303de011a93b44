/*
 * Carries one banner button's text, link, accessibility text and event data; every field is
 * nullable, and only eventData has no default, so it must always be passed.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FtuButtonResponse(
    val text: String? = null,
    val link: String? = null,
    val componentId: String? = null,
    val accessibilityText: String? = null,
    val hierarchy: String? = null,
    val eventData: Map<String, Any>?
)
