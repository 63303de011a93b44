/*
 * Turns a Style's margin list into a Compose padding Modifier, parsing each entry with
 * StyleSpace.parse; a null style, a null margin or an empty list gives the bare Modifier.
 */
package com.quanerex.android.flox.compose.factory.styling

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.flox.engine.styling.Style
import com.quanerex.android.flox.engine.styling.StyleMargin
import com.quanerex.android.flox.engine.styling.StyleSpace
import com.quanerex.android.flox.engine.styling.StyleSpacing
import java.io.Serializable

class StyleModifierProvider : Serializable {

    fun createModifier(style: Style?): Modifier {
        var modifier: Modifier = Modifier

        style?.margin?.apply {
            if (size < 4) {
                // With fewer than four values only the first one is applied to every side.
                if (isNotEmpty()) {
                    val space = StyleSpace.parse(this[0])
                    modifier = modifier.padding(space.spaceValue.dp)
                }
            } else {
                // With four or more entries, StyleSpacing.fromSpaces resolves the sides, which
                // pass through a StyleMargin and map left to start and right to end, so the
                // horizontal sides follow the layout direction.
                val spacing = StyleSpacing.fromSpaces(ArrayList(this.map { StyleSpace.parse(it) }))
                val margin = StyleMargin(spacing.left, spacing.top, spacing.right, spacing.bottom)
                modifier = modifier.padding(
                    start = margin.left.dp,
                    top = margin.top.dp,
                    end = margin.right.dp,
                    bottom = margin.bottom.dp
                )
            }
        }

        return modifier
    }
}
