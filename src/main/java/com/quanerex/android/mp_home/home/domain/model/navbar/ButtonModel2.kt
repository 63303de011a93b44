/*
 * Data class for a navigation-bar button; equals, hashCode and copy come from the data class over
 * all six properties, and only toString is overridden.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class ButtonModel2(
    val type: String,
    val text: String?,
    val deeplink: String,
    val accessibilityText: String,
    val hasBadge: Boolean,
    val eventData: Map<String, Any>?
) {
    override fun toString(): String {
        return "ButtonModel(type=$type, text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText" +
            ", hasBadge=$hasBadge, eventData=$eventData)"
    }
}
