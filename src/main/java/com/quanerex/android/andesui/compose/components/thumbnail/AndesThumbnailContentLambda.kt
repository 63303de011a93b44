/*
 * Holds every argument of one content-taking AndesThumbnail call together with its flags. Invoking
 * it calls that AndesThumbnail again with the same composer. No content scale is captured here,
 * unlike the base variant.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Restart scope of the content AndesThumbnail: recomposes it with the captured arguments.
internal class AndesThumbnailContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val alignment: Alignment,
    val size: ThumbnailStyle,
    val hierarchy: ThumbnailColors,
    val style: ThumbnailItem,
    val shape: ThumbnailShape,
    val contentType: ThumbnailContentType?,
    val content: (BoxScope, Composer, Int) -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 on the captured flags through updateChangedFlags. `$default` is passed
        // through unchanged, so parameters that were defaulted stay defaulted.
        AndesThumbnail(
            modifier, enabled, alignment, size, hierarchy, style, shape, contentType, content, composer,
            updateChangedFlags(`$changed` or 1), `$default`
        )
    }
}
