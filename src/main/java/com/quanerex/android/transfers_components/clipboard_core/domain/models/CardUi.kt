package com.quanerex.android.transfers_components.clipboard_core.domain.models

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.transfers_components.commons.utils.ValueProvider

/**
 * Data class representing the Card object model.
 * @property [type] Card type
 * @property [props] Card props
 * @property [avatar] Card avatar
 * @property [texts] Card Texts
 */
data class CardUi(
    val type: ComponentType,
    val props: CardProps? = null,
    val avatar: Avatar?,
    val texts: List<CardText>?
) : UiComponent {
    data class Avatar(
        val sourceValue: String?,
        val sourceType: Type?,
        val shape: AndesThumbnailShape
    )

    /** Enum class that represents the possible types for Avatar
     *
     * @property [value] Avatar type
     */
    enum class Type(override val value: String) : ValueProvider {
        ODR("odr"),
        URL("url")
    }

    // Id is produced by a shared helper
    override val id: String
        get() = androidx.room.util.a.e("toString(...)")

    override val content: ContentUi
        get() = CardContent(avatar, texts)

    /**
     * Returned diffs carry the other card's values. The list is empty when other is not a CardUi
     * or nothing differs.
     */
    override fun diff(other: UiComponent): ArrayList<CardDiff> {
        val diffs = ArrayList<CardDiff>()
        if (other is CardUi) {
            if (avatar?.sourceValue != other.avatar?.sourceValue ||
                avatar?.sourceType != other.avatar?.sourceType ||
                avatar?.shape != other.avatar?.shape
            ) {
                diffs.add(CardDiff.Avatar(other.avatar))
            }
            // Order is ignored, and so are repeat counts. For example, [a, a, b] and [a, b, b]
            // have the same size and set, so no diff is added.
            if (texts?.size != other.texts?.size || texts?.toSet() != other.texts?.toSet()) {
                diffs.add(CardDiff.Texts(other.texts))
            }
        }
        return diffs
    }
}
