package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents an item from the main actions group.
 */
@Model
data class Action(
    /** Item id. */
    val id: String? = null,
    /** Content id. */
    val contentId: String? = null,
    /** Action link. */
    val link: String? = null,
    /** Action title. */
    val title: String? = null,
    /** Action accessibility text. */
    val accessibilityText: String? = null,
    /** Image style. */
    val imageStyle: ImageStyle? = null,
    /** Action event data. */
    val eventData: Map<String, Any>? = null
) {
    /**
     * True only when both title and id are non-null and non-empty; the adapter binds such an
     * action and otherwise shows the shimmer placeholder.
     */
    fun hasTitleAndId(): Boolean = !title.isNullOrEmpty() && !id.isNullOrEmpty()

    // Event data is not part of equality.
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal; a null or a different runtime class never is.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Action

        if (id != other.id) return false
        if (contentId != other.contentId) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (accessibilityText != other.accessibilityText) return false
        if (imageStyle != other.imageStyle) return false

        return true
    }
}
