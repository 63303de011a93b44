/*
 * Describes one card as a search result item. The title, link, badge and event data fill the
 * interface's properties directly. The image is derived from the thumbnail on each read, so it is
 * null whenever no thumbnail is set.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Badge
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.data.SearchResultItem
import com.quanerex.android.mp_search.search.commons.data.Text
import java.io.Serializable

@Model
data class Card(
    val id: String? = null,

    // Text
    override val title: Text? = null,

    // Accessibility
    val accessibilityText: String? = null,

    override val link: String? = null,

    // Indicators
    override val badge: Badge? = null,

    // style
    val cardStyle: CardStyle? = null,

    // analytics
    override val eventData: Map<String, @JvmSuppressWildcards Any?>? = null,

    // Media
    val thumbnail: Thumbnail? = null
) : SearchResultItem, Serializable {
    // Builds the image from the thumbnail's icon and color; the remaining image fields keep their defaults
    override val image: Image?
        get() = this.thumbnail?.let { thumbnail ->
            Image(
                thumbnail.icon,
                thumbnail.color
            )
        }
}
