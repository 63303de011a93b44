/*
 * Holds the composable slots and styling for laying out a page: a content slot that receives
 * padding values, top, bottom and floating slots, a background color and a floating action button
 * position. Equality, hashing and the text form are written by hand over all six values.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PageConfig(
    val contentBrickId: @Composable (PaddingValues) -> Unit,

    val topBrickId: @Composable () -> Unit,
    val bottomBrickId: @Composable () -> Unit,
    val backgroundColor: Color,

    val floatingBrickId: @Composable () -> Unit,
    val floatingActionButtonPosition: FabPosition
) {
    /**
     * Function values print as their object text, so this shows which slot instances are held, not
     * what they draw.
     */
    override fun toString(): String {
        return "PageConfig(" +
                "contentBrickId=$contentBrickId" +
                ", topBrickId=$topBrickId" +
                ", bottomBrickId=$bottomBrickId" +
                ", backgroundColor=$backgroundColor" +
                ", floatingBrickId=$floatingBrickId" +
                ", floatingActionButtonPosition=$floatingActionButtonPosition" +
                ")"
    }

    /**
     * Combines the same six values that equals compares, using the usual 31 multiplier, so equal
     * configs hash alike.
     */
    override fun hashCode(): Int {
        var result = contentBrickId.hashCode()
        result = 31 * result + topBrickId.hashCode()
        result = 31 * result + bottomBrickId.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + floatingBrickId.hashCode()
        result = 31 * result + floatingActionButtonPosition.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PageConfig) return false

        // Slots compare as function values, which for ordinary Kotlin lambdas means identity, so
        // two configs built with fresh lambdas are unequal even if they draw the same thing.
        if (contentBrickId != other.contentBrickId) return false
        if (topBrickId != other.topBrickId) return false
        if (bottomBrickId != other.bottomBrickId) return false
        if (backgroundColor != other.backgroundColor) return false
        if (floatingBrickId != other.floatingBrickId) return false
        if (floatingActionButtonPosition != other.floatingActionButtonPosition) return false

        return true
    }
}
