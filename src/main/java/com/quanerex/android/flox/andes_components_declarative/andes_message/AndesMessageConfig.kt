/*
 * Bundles what one message needs to draw: a color, a hierarchy, four optional composable slots, an
 * optional dismiss callback and an optional accessibility text. Equality, hashing and text form
 * are written by hand over all eight properties, in the same order. The function-typed slots are
 * compared with their own equals, so two configs are equal only when they hold equal lambda
 * objects, not merely lambdas that draw the same thing.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy

class AndesMessageConfig(
    val color: AndesMessageColor,
    val hierarchy: AndesMessageHierarchy,
    val title: (@Composable () -> Unit)?,
    val description: (@Composable () -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val thumbnail: (@Composable () -> Unit)?,
    val actions: (@Composable RowScope.() -> Unit)?,
    val accessibilityDismissText: String?
) {
    /**
     * The identity check is a fast path; the `!is` check also returns false for null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMessageConfig) return false
        return color == other.color &&
            hierarchy == other.hierarchy &&
            title == other.title &&
            description == other.description &&
            onDismiss == other.onDismiss &&
            thumbnail == other.thumbnail &&
            actions == other.actions &&
            accessibilityDismissText == other.accessibilityDismissText
    }

    /**
     * Folds each property with multiplier 31 and counts a null slot as 0, so configs that differ
     * only in which slots are null still usually hash differently; it uses the same fields as
     * equals, so equal configs hash equally.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (onDismiss?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDismissText?.hashCode() ?: 0)
        return result
    }

    /**
     * Lambda slots print in their default object form, so this text identifies instances rather
     * than describing content.
     */
    override fun toString(): String =
        "AndesMessageConfig(" +
            "color=$color, " +
            "hierarchy=$hierarchy, " +
            "title=$title, " +
            "description=$description, " +
            "onDismiss=$onDismiss, " +
            "thumbnail=$thumbnail, " +
            "actions=$actions, " +
            "accessibilityDismissText=$accessibilityDismissText)"
}
