/*
 * Holds every argument of one text AndesThumbnail call together with its flags. Invoking it calls
 * that AndesThumbnail again, ignoring the changed value it is given.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart scope of the text AndesThumbnail: recomposes it with the captured arguments.
internal class AndesThumbnailTextLambda(
    val text: String,
    val contentDescription: String?,
    val modifier: Modifier,
    val enabled: Boolean,
    val size: ThumbnailStyle,
    val hierarchy: ThumbnailColors,
    val style: ThumbnailItem,
    val shape: ThumbnailShape,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the captured flags before updateChangedFlags, and `$default` is
        // passed through unchanged.
        AndesThumbnail(
            text, contentDescription, modifier, enabled, size, hierarchy, style, shape, composer,
            updateChangedFlags(`$changed` or 1), `$default`
        )
    }
}
