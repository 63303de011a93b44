/*
 * Wraps a nullable painter and its layout settings as a composable lambda that draws one
 * AndesImage, or nothing when the painter is null, unless the composer skips.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.p
import androidx.compose.ui.graphics.painter.Painter

import com.quanerex.android.andesui.compose.components.image.AndesImageComposables

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class EmptyStateIllustrationImage(
    private val painter: Painter?,
    private val assetContentDescription: String,
    private val imageAlignment: Alignment,
    private val contentScale: ContentScale,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            // Returning here keeps the image call from running after the group has been skipped.
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        val painter = painter
        // Nothing is drawn when no painter was given.
        if (painter != null) {
            // The flag word merges three 3-bit fields of dirty with the constant 8; dirty 524288
            // shifted right 15 and masked with 112 gives 16, the other two terms give 0, so the
            // word is 24.
            AndesImageComposables.AndesImage(painter, assetContentDescription, null, imageAlignment, contentScale, 0.0f, 0.0f, 0.0f, null, composer, dirty shr 15 and 112 or 8 or (dirty shr 6 and 7168) or (57344 and dirty), 484)
        }
    }
}
