/*
 * Captured call that lets Compose run AsyncImage again with the same state, callbacks and drawing
 * options when its scope restarts. Both flag words are fixed at construction, and each invoke
 * forwards every field plus the supplied composer.
 */
package com.quanerex.android.everest_canvas.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import com.mercadopago.selling.utils.extensions.updateChangedFlags

/**
 * Re-invokes [AsyncImage] with the captured arguments and changed flags.
 */
internal class AsyncImageLambda(
    private val state: AsyncImageState,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val transform: ((ImageState) -> ImageState)?,
    private val onState: ((ImageState) -> Unit)?,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality,
    private val clipToBounds: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The incoming int is ignored; only the two captured flag words are used.
     */
    override fun invoke(composer: Composer?, unchanged: Int) {
        // Only the first flag word gets bit 0 set before updateChangedFlags, so 2 becomes 3, while
        // changedFlags1 goes through unchanged.
        AsyncImage(
            state,
            contentDescription,
            modifier,
            transform,
            onState,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            filterQuality,
            clipToBounds,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1)
        )
    }
}
