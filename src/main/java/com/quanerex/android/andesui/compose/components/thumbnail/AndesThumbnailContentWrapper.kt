/*
 * Adapts a content lambda to AndesThumbnailBase's content slot. It fills in the scope's change
 * state, skips when allowed, and otherwise calls the wrapped content.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

// Forwards the thumbnail content into AndesThumbnailBase, skipping when nothing changed.
internal class AndesThumbnailContentWrapper(
    val content: (BoxScope, Composer, Int) -> Unit,
    val `$dirty`: Int
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 1–3 are clear, the scope's state is unknown, so it is compared with the last
        // composition: 4 if it changed, 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and only 18 (bits 1 and 4) skips. For example, changed
        // 16 with an unchanged scope gives 18.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Bits 25–27 of the captured `$dirty` are moved down to bits 4–6.
        content(scope, composer, (dirty and 0xe) or ((`$dirty` shr 21) and 0x70))
    }
}
