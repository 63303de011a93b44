/*
 * Describes one bottom row: optional badge, text, call to action, accessibility text, component id
 * and event data, all defaulting to null.
 */
package com.quanerex.android.wallet.home.loading

data class BottomRow(
    val badge: String? = null,
    val text: String? = null,
    val cta: RowCta? = null,
    val accessibilityText: String? = null,
    val componentId: String? = null,
    val eventData: Map<String, Any?>? = null
) {
    override fun toString(): String = buildString {
        append("BottomRow(")
        append("badge=").append(badge).append(", ")
        append("text=").append(text).append(", ")
        append("cta=").append(cta).append(", ")
        append("accessibilityText=").append(accessibilityText).append(", ")
        append("componentId=").append(componentId).append(", ")
        // A null map prints as null; otherwise the map's own toString is appended.
        append("eventData=").append(eventData)
        append(")")
    }
}
