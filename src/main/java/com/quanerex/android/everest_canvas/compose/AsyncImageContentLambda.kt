/*
 * Captured call that lets Compose run Content again with the same arguments when its scope
 * restarts. Every field is fixed at construction, and each invoke forwards all of them along with
 * the supplied composer.
 */
package com.quanerex.android.everest_canvas.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.mercadopago.selling.utils.extensions.updateChangedFlags

/**
 * Re-invokes [Content] with the captured arguments and changed flags.
 */
internal class CanvasAsyncImageContentLambda(
    private val modifier: Modifier,
    private val painter: CanvasAsyncImagePainter,
    private val contentDescription: String?,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val clipToBounds: Boolean,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The incoming int is ignored; the flags come only from the captured changedFlags.
     */
    override fun invoke(composer: Composer?, unchanged: Int) {
        // Bit 0 is set before updateChangedFlags, so captured flags of 6 go in as 7.
        Content(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            clipToBounds,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
