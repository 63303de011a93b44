/*
 * Wraps a SectionHeaderButton call in an object that Compose can invoke with a Composer and a
 * changed mask, passing on the stored button, the click callback and a mask built from dirty.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.runtime.Composer
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderButtonContent(
    private val button: Button,
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val dirty: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips composition when nothing changed and the composer is skipping
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            // The mask passed on is ((dirty shr 6) and 112) or 8. For dirty 4096, the shift gives
            // 64, masking with 112 keeps 64, and or 8 gives 72. Any bits outside 112 are dropped.
            SectionHeaderButton(button, onButtonClick, composer, (dirty shr 6) and 112 or 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
