/*
 * One card item: an id, bookmark and picture components, settings and a list of further
 * components, all optional.
 */
package com.quanerex.android.advertising.cards.models.item

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.bookmark.BookmarkComponentDTO
import com.quanerex.android.advertising.cards.models.picture.PictureComponentDTO
import com.quanerex.android.advertising.cards.models.settings.ItemSettings
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization only succeeds if every property's runtime value is serializable; itemSettings
 * is a var, so it can be replaced after construction.
 */
@Model
data class ItemDTO(
    val bookmark: BookmarkComponentDTO? = null,
    val components: List<ComponentDTO>? = null,
    val id: String? = null,
    var itemSettings: ItemSettings? = null,
    val picture: PictureComponentDTO? = null
): Serializable
