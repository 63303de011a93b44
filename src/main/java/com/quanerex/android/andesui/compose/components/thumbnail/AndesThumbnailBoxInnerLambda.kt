/*
 * Runs the thumbnail content inside a captured BoxScope, or skips it when the change flags allow.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

// Invokes the thumbnail content inside the base Box scope.
internal class AndesThumbnailBoxInnerLambda(
    val content: (BoxScope, Composer, Int) -> Unit,
    val `$this_Box`: BoxScope,
    val `$changed`: Int,
    val `$dirty`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, and skipping needs only bit 1 of these plus a skipping
        // composer. So changed 2 skips, while 3 or 10 runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Passes bits 1–3 of the captured `$changed`, plus bits 28–30 of `$dirty` shifted down to
        // bits 4–6.
        content(`$this_Box`, composer, (`$changed` and 0xe) or ((`$dirty` shr 24) and 0x70))
    }
}
