/*
 * Holds the list of icon aliases and the default icon name; both default to empty, though the
 * alias list may also be null.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.model

internal data class IconConfiguration(
    val iconAliases: List<IconAlias>? = emptyList(),
    val defaultIcon: String = ""
) {
    override fun toString(): String =
        "Configuration(iconAliases=$iconAliases, defaultIcon=$defaultIcon)"
}
