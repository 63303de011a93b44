/*
 * Card component holding an item's bookmark state; every constructor parameter has a default:
 * null, empty or false.
 */
package com.quanerex.android.advertising.cards.models.bookmark

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BookmarkComponentDTO(
	val itemId: String? = null,
	val alt: String = "",
	val bookmarked: Boolean = false,
) : ComponentDTO()
