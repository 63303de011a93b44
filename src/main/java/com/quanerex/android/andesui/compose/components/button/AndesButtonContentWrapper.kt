package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o
import kotlin.jvm.internal.Lambda

/*
 * Content slot that AndesButton hands to AndesButtonBase: invokes the
 * caller's content in the row scope with the scope's changed bits and the
 * caller's content bits.
 */
internal class AndesButtonContentWrapper(
    val content: Function3<RowScope, Composer, Int, Unit>,
    val dirty1: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 1–3 of changed are all clear, they are filled from composer.f(rowScope): 4 if
        // it returns true, otherwise 2.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as o).f(rowScope)) 4 else 2
        }
        if ((flags and 0x5b) == 18) {
            val composerImpl = composer as o
            if (composerImpl.B()) {
                composerImpl.W()
                return
            }
        }
        // Bits 1–3 of flags stay in place. Bits 1–3 of dirty1 move to bits 4–6, so dirty1 = 6 adds
        // 0x30.
        content.invoke(rowScope, composer, flags and 0xe or (dirty1 shl 3 and 0x70))
    }
}
