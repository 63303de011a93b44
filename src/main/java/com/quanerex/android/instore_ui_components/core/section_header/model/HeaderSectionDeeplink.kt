/*
 * Navigation target for a section header: a deeplink, its accessibility description and an icon,
 * all nullable but with no defaults.
 */
package com.quanerex.android.instore_ui_components.core.section_header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderSectionDeeplink(
    val deeplink: String?,
    val accessibilityDescription: String?,
    val icon: String?
) {
    override fun toString(): String =
        "HeaderSectionDeeplink(deeplink=$deeplink, accessibilityDescription=$accessibilityDescription, icon=$icon)"
}
