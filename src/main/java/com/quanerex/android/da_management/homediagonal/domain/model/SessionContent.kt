/*
 * Holds a session item's texts, icon and action with value equality over all five fields, so
 * separately built instances with the same values match.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

class SessionContent(
    private val accessibilityText: String?,
    private val title: String?,
    private val subtitle: String?,
    private val iconFeedback: String? = null,
    private val action: ActionUi?
): ContentBase.SessionBase() {

    /**
     * Requires the same exact runtime class, then equal values in all five nullable fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SessionContent::class.java != other?.javaClass) return false
        other as SessionContent
        return accessibilityText == other.accessibilityText &&
            title == other.title &&
            subtitle == other.subtitle &&
            iconFeedback == other.iconFeedback &&
            action == other.action
    }

    /**
     * A null field adds 0, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = accessibilityText?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (iconFeedback?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
