/*
 * One xsell section item, with its background, deeplink, dismiss settings and body; only content
 * has a default, which is null.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionItem(
    val id: String?,
    val background: Background?,
    val deeplink: String?,
    val dismissContent: Boolean?,
    val dismiss: SectionDismissContent?,
    val content: Content? = null,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?,
)
