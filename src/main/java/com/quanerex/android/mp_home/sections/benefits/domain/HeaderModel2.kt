/*
 * Describes a benefits header whose fields are all nullable; equality and hashing stay generated,
 * and only toString is replaced.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

data class HeaderModel2(
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val eventData: Map<String, Any>?
) {
    /**
     * Prints all five fields in declaration order.
     */
    override fun toString(): String =
        "HeaderModel(title=$title, subtitle=$subtitle, deeplink=$deeplink, accessibilityText=$accessibilityText, eventData=$eventData)"
}
