/*
 * Draws the drawer's content area for a given fraction and maximum height. invoke passes straight
 * to Content, which folds each argument's change state into dirty. It then either skips the group
 * or calls fail. fail reads the drawer type from state, paints the theme background under a shape
 * with square top and rounded bottom corners, and hands everything to DrawerBody.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp3.drawer.domain.DrawerContentType
import com.quanerex.android.mp3.drawer.presentation.DrawerState
import com.quanerex.android.mp3.foundations.FujiTheme
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

internal class DrawerViewContentLambda(private val state: DrawerState) :
    Lambda<Unit>(5),
    Function5<Float, Dp, Modifier, Composer, Int, Unit> {

    override fun invoke(
        fraction: Float,
        maxHeight: Dp,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        Content(fraction, maxHeight, modifier, composer, changed)
    }

    private fun Content(fraction: Float, maxHeight: Dp, modifier: Modifier, composer: Composer, changed: Int) {
        // Change flags: bits 0xe for fraction, 0x70 for maxHeight, 0x380 for modifier
        var dirty = changed
        // The composer is asked only when the caller left this 3-bit group unset; an unchanged
        // fraction adds 2, a changed one adds 4.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(fraction)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(maxHeight.value)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }

        fun fail() {
            val type: DrawerContentType = state.content.drawer
            val backgroundColor = FujiTheme.Colors(composer).getBackground()
            val bottomStart = FujiTheme.Shapes(composer).high
            val bottomEnd = FujiTheme.Shapes(composer).high
            // Shifting by 3 moves fraction's bits into 0x70 and maxHeight's into 0x380, the slots
            // DrawerBody uses for its second and third parameters; for example, an unchanged
            // fraction's 2 becomes 16.
            val shiftedDirty = dirty shl 3
            DrawerBody(
                type,
                fraction,
                maxHeight,
                b0.f(modifier, backgroundColor, RoundedCornerShape(0.dp, 0.dp, bottomEnd, bottomStart)),
                composer,
                (shiftedDirty and 0x70) or (shiftedDirty and 0x380),
                0
            )
        }

        // 1170 means every checked group carries only its unchanged bit; a changed fraction sets 4
        // instead of 2, so the test fails and the body runs.
        if (((dirty and 0x16db) == 1170) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fail()
        }
    }

}
