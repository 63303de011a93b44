/*
 * Renders an action's image through CommonsImage as a composable lambda, with an optional tint
 * taken from the model's color string. The color string is filtered, parsed into a color and then
 * wrapped before it is passed on. The canvas flag and a shifted slice of the dirty bits are passed
 * along with it.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import android.graphics.Color
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import androidx.compose.ui.graphics.a0
import androidx.compose.ui.graphics.b0
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.ui.CommonsImage
import androidx.compose.ui.graphics.i0

@Suppress("NOTHING_TO_INLINE")
internal class ActionImageLambda(
    private val imageModel: Image?,
    private val isCanvasEnabled: Boolean,
    private val dirty: Int
) : Function3<v, Composer, Int, Unit> {
    override fun invoke(
        scope: v,
        composer: Composer,
        changed: Int
    ) {
        // Skips the body while the composer reports nothing to recompose
        if ((changed and 0x51) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        p.a

        // The flags argument moves dirty bits 10 to 12 into bits 16 to 18 and drops every other
        // bit; for example, dirty 0x1C00 shifted by 6 gives 0x70000.
        CommonsImage(
            null,
            imageModel,
            0,
            null,
            imageModel
                ?.iconColor
                .takeUnless {
                    // A null imageModel, a null color or a blank color leaves the tint argument
                    // null, so CommonsImage is called without a tint.
                    it.isNullOrBlank()
                }
                ?.let {
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException for an unrecognized string, which propagates out of
                    // this composition.
                    i0.c(Color.parseColor(it))
                }
                ?.let {
                    a0.b(b0.b, it)
                },
            isCanvasEnabled,
            composer,
            dirty shl 6 and 0x70000,
            0b1101
        )
    }
}
