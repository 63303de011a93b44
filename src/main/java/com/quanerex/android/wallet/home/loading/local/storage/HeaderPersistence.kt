/*
 * Stores the cached home header, including title text and components, link, buttons, avatars,
 * style, bottom row and search bar. It also holds accessibility text and an untyped map in
 * evenData.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.wallet.home.loading.BottomRow
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.loading.HeaderStyle
import com.quanerex.android.wallet.home.loading.HideButtonDomain
import com.quanerex.android.wallet.home.loading.TitleDomain

/**
 * title defaults to an empty string and avatars to an empty list, while the other optional fields
 * default to null. Callers that omit these two therefore get non-null values.
 */
@Model
class HeaderPersistence(
    val hideButton: HideButtonDomain? = null,
    val title: String? = "",
    val titleComponents: TitleDomain? = null,
    val link: String? = null,
    private val level: Int = 0,
    val accessibilityText: String? = null,
    val evenData: Map<*, *>? = null,
    val buttons: List<Button>? = null,
    val avatar: AvatarPersistence? = null,
    val avatars: List<AvatarPersistence>? = emptyList(),
    val headerStyle: HeaderStyle? = null,
    val bottomRow: BottomRow? = null,
    val searchBar: SearchBar? = null
)
