/*
 * Calls the button's row content slot with the captured row and a flag value merged from changed
 * and dirty.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/*
 * Invokes the button content slot in the row scope of BasicButtonContent.
 */
internal class BasicButtonRowContent(
    val content: Function3<RowScope, Composer, Int, Unit>,
    val thisRow: RowScope,
    val changed: Int,
    val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(childComposer: Composer, childChanged: Int) {
        if ((childChanged and 0xB) == 0x2) {
            val composerImpl = childComposer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Keeps bits 1 to 3 of changed and moves bits 13 to 15 of dirty down to bits 4 to 6;
        // changed 0x6 with dirty 0xE000 gives 0x6 or 0x70 = 0x76.
        content.invoke(thisRow, childComposer, changed and 0xE or (dirty shr 9 and 0x70))
    }
}
