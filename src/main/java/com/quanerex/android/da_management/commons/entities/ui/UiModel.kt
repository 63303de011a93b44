/*
 * Nullable screen model: title, link, navbar items and items, all defaulting to null.
 */
package com.quanerex.android.da_management.commons.entities.ui

data class UiModel(
    val title: String? = null,
    val ftuLink: String? = null,
    val navbarItems: List<NavbarItem>? = null,
    val items: List<Item>? = null
)
