/*
 * Holds every argument of one AndesThumbnailBase call together with its change flags. When invoked
 * with a composer, it calls AndesThumbnailBase again with those same arguments. The changed
 * argument of invoke is ignored, so the flags come only from the captured `$changed`.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Restart scope of AndesThumbnailBase: recomposes it with the captured arguments.
internal class AndesThumbnailBaseLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val size: ThumbnailStyle,
    val hierarchy: ThumbnailColors,
    val style: ThumbnailItem,
    val shape: ThumbnailShape,
    val contentType: ThumbnailContentType?,
    val content: (BoxScope, Composer, Int) -> Unit,
    val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the captured flags, and the result goes through updateChangedFlags.
        // For example, a captured 6 becomes 7 before that call.
        AndesThumbnailBase(
            modifier, enabled, alignment, contentScale, size, hierarchy, style, shape, contentType, content,
            composer, updateChangedFlags(`$changed` or 1)
        )
    }
}
