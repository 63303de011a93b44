/*
 * Holds the visual settings of a skeleton: background and highlight colors, a shape and a list row
 * size. The composable `default()` builds a themed instance, and `map` lays another style's
 * explicitly set values over this one to produce a new style. A value counts as set when it
 * differs from its constructor default: `Color.Unspecified` for colors, `AndesShapes.shape` for
 * the shape. `equals` and `hashCode` compare all four fields, so styles compare by value.
 */
package com.quanerex.android.andes.components.skeleton.properties

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Class that represents the style of an AndesSkeleton.
 *
 * @property backgroundColor The background color of the skeleton.
 * @property highlightColor The highlight color of the skeleton.
 * @property shape the shape of the skeleton.
 * @property listRowSize the size of the list row.
 * @constructor Create empty Andes skeleton style.
 */
class AndesSkeletonStyle(
    val backgroundColor: Color = Color.Unspecified,
    val highlightColor: Color = Color.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val listRowSize: AndesListRowSize = AndesListRowSize.defaultSize
) : Mapper<AndesSkeletonStyle> {

    companion object {
        /**
         * Default builds the AndesSkeletonStyle that represents the default style for the [AndesSkeleton]
         *
         * @return [AndesSkeletonStyle]
         */
        @Composable
        internal fun default(): AndesSkeletonStyle = AndesSkeletonStyle(
            backgroundColor = AndesTheme.colors.surface.skeleton.background.color,
            shape = RoundedCornerShape(
                size = AndesTheme.borders.radius.skeleton.size,
            ),
            listRowSize = AndesListRowSize.large(),

            highlightColor = AndesTheme.colors.flagged.color,
        )
    }

    /**
     * Each field of `other` wins unless it still holds its sentinel default. For example, if
     * `other` has an unspecified background and a custom shape, the result keeps this background
     * and takes `other`'s shape.
     */
    override fun map(other: Mapper<AndesSkeletonStyle>): AndesSkeletonStyle {
        // The cast throws `ClassCastException` when `other` is a different `Mapper`
        // implementation.
        val skeletonStyle = other as AndesSkeletonStyle
        val backgroundColor =
            if (skeletonStyle.backgroundColor != Color.Unspecified) {
                skeletonStyle.backgroundColor
            } else {
                backgroundColor
            }

        // A shape passed explicitly as `AndesShapes.shape` looks the same as an unset one, so it
        // never overrides this shape.
        val newShape =
            if (skeletonStyle.shape != AndesShapes.shape) {
                skeletonStyle.shape
            } else {
                shape
            }

        // The list row size is not checked against a sentinel; combining it is left to
        // `AndesListRowSize.merge`.
        val listRowSize = this.listRowSize.merge(skeletonStyle.listRowSize)

        val highlightColor =
            if (skeletonStyle.highlightColor != Color.Unspecified) {
                skeletonStyle.highlightColor
            } else {
                highlightColor
            }

        // Positional arguments must follow the constructor order: background, highlight, shape,
        // then list row size.
        return AndesSkeletonStyle(
            backgroundColor,
            highlightColor,
            newShape,
            listRowSize
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesSkeletonStyle) return false

        if (backgroundColor != other.backgroundColor) return false
        if (shape != other.shape) return false
        if (listRowSize != other.listRowSize) return false

        return highlightColor == other.highlightColor
    }

    /**
     * Uses the same four fields as `equals`, so equal styles produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + listRowSize.hashCode()
        result = 31 * result + highlightColor.hashCode()
        return result
    }
}
