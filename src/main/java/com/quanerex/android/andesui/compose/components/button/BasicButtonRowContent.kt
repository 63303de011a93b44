package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.k
import androidx.compose.runtime.o
import kotlin.jvm.internal.Lambda

/*
 * Invokes the button content slot in the row scope of BasicButtonContent.
 */
internal class BasicButtonRowContent(
    val content: Function3<k1, k, Int, Unit>,
    val thisRow: k1,
    val changed: Int,
    val dirty: Int
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    override operator fun invoke(childComposer: k, childChanged: Int) {
        if ((childChanged and 0xB) == 0x2) {
            val composerImpl = childComposer as o
            if (composerImpl.B()) {
                composerImpl.W()
                return
            }
        }
        // Bits 1–3 of changed stay in place. Bits 13–15 of dirty move to bits 4–6, so dirty =
        // 0x2000 gives 0x10.
        content.invoke(thisRow, childComposer, changed and 0xE or (dirty shr 9 and 0x70))
    }
}
