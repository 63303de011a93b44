/*
 * Carries the text, placeholder and action for a transfer input coachmark, and compares by value
 * over all four fields through the equals and hashCode below.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

class TransferInputContent(
    private val accessibilityText: String?,
    private val title: String?,
    private val placeholder: String?,
    private val action: ActionUi?
) : Content.CoachmarkContent() {

    /**
     * Folds the fields in declaration order with factor 31, a null field counting as 0, so
     * instances that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = accessibilityText?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as TransferInputContent

        if (accessibilityText != other.accessibilityText) return false
        if (title != other.title) return false
        if (placeholder != other.placeholder) return false
        if (action != other.action) return false

        return true
    }
}
