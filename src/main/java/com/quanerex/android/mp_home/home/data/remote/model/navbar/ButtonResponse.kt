/*
 * Describes one header button: type, label text, deeplink, accessibility text, badge flag and a
 * free-form eventData map, every field nullable.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonResponse(
    val type: String?,
    val text: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hasBadge: Boolean?,
    val eventData: Map<String, Any>?
) {
    /**
     * eventData values are typed Any, so each prints through its own runtime toString.
     */
    override fun toString(): String {
        return "ButtonResponse(type=$type, text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText, hasBadge=$hasBadge, eventData=$eventData)"
    }
}
