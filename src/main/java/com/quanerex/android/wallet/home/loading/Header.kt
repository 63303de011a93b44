/*
 * Plain data for a home header: its title as text or parts, link, buttons, avatars, style, bottom
 * row, search bar and a skeleton flag.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar

/**
 * Every field has a default, so Header() builds an empty header; title, link and accessibility
 * text start as empty strings, and buttons and avatars start as empty lists.
 */
data class Header(
    val hideButton: HideButtonDomain? = null,
    val title: String? = "",
    val titleComponents: TitleDomain?=null,
    val link: String?="",
    val accessibilityText: String? = "",
    val eventData: Map<*, *>? = null,
    val buttons: List<Button>?= emptyList(),
    val avatar: AvatarInfo? = null,
    val avatars: List<AvatarInfo>? =  emptyList(),
    val headerStyle: HeaderStyle? = null,
    val bottomRow: BottomRow? = null,
    val searchBar: SearchBar? = null,
    val hasSkeleton: Boolean = false,
)
