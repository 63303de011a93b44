/*
 * Holds a header's navigation level, background type and four optional composable slots for
 * leading, trailing, title and task description content. Equality, hashing and the text form are
 * written by hand over all six fields, so a config can be compared, hashed and printed as a value.
 * Slot lambdas are compared with their own equals.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.model

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.header.HeaderNavigationLevel

class AndesHeaderConfig(
    val navigationLevel: HeaderNavigationLevel,
    val backgroundType: HeaderBackgroundType,
    val leadingContent: (@Composable () -> Unit)? = null,
    val trailingContent: (@Composable () -> Unit)? = null,
    val title: (@Composable () -> Unit)? = null,
    val taskDescription: (@Composable () -> Unit)? = null
) {
    /**
     * Two configs match only when both enum values are equal and each slot is null in both or
     * equal by its own equals; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesHeaderConfig) return false

        if (this.navigationLevel != other.navigationLevel) return false
        if (this.backgroundType != other.backgroundType) return false
        if (this.leadingContent != other.leadingContent) return false
        if (this.trailingContent != other.trailingContent) return false
        if (this.title != other.title) return false
        if (this.taskDescription != other.taskDescription) return false

        return true
    }

    /**
     * Seeds with navigationLevel, then folds each later field in as result * 31 + hash, with 0 for
     * a null slot, so configs that are equal give the same hash; with all slots null the result is
     * (nav * 31 + bg) * 31^4, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = navigationLevel.hashCode()
        result = result * 31 + backgroundType.hashCode()
        result = result * 31 + (leadingContent?.hashCode() ?: 0)
        result = result * 31 + (trailingContent?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (taskDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Slots are printed through their own toString.
     */
    override fun toString(): String {
        return "AndesHeaderConfig(" +
            "navigationLevel=$navigationLevel, " +
            "backgroundType=$backgroundType, " +
            "leadingContent=$leadingContent, " +
            "trailingContent=$trailingContent, " +
            "title=$title, " +
            "taskDescription=$taskDescription)"
    }
}
