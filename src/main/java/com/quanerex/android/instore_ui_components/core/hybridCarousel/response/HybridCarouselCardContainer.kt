/*
 * A serializable card entry of a carousel response, holding a type string, a link, row tracking
 * and raw JSON content left unparsed. Two containers are equal when type and link match and their
 * content is either null in both or prints to the same JSON text.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.response

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import java.io.Serializable
import java.util.Objects

@Model
class HybridCarouselCardContainer(
    val type: String,
    val link: String,
    val tracking: RowTracking,
    var content: JsonElement?
) : Serializable {

    // Containers match on type, link and the serialized form of their content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || HybridCarouselCardContainer::class.java != other.javaClass) return false
        val container = other as HybridCarouselCardContainer
        // Type and link must match exactly before content is compared at all.
        if (type != container.type || link != container.link) return false

        // Two null contents count as unchanged; null against non-null counts as changed.
        val contentChanged =
            if (content == null) {
                container.content != null
            } else {
                // Compares the printed JSON text, so two separate elements that both print as
                // {"a":1} are equal.
                container.content == null || content.toString() != container.content.toString()
            }

        return !contentChanged
    }

    override fun hashCode(): Int {
        return Objects.hash(type, link, content)
    }
}
