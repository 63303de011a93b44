/*
 * An item block that renders texts[index] in the stored style. It first merges change bits for the
 * index into the flags and may return early without drawing.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composer
import com.quanerex.android.andes.components.text.h

internal class MarqueeTextItem(val texts: List<String>, val style: h) : (Int, Composer, Int) -> Unit {

    override fun invoke(index: Int, composer: Composer, changedFlags: Int) {
        // Skips the item when its index is unchanged and the composer allows skipping
        val flags = if ((changedFlags and 6) == 0) {
            changedFlags or (if ((composer as androidx.compose.runtime.g).g(index)) 4 else 2)
        } else {
            changedFlags
        }
        // If the caller gave no bits for the index, g(index) adds 4 or 2. The skip check needs
        // bits 1 and 4 set and bit 0 clear: 16 with g false gives 18 and may skip, while 20 or 19
        // always draws.
        if ((flags and 0x13) == 18) {
            val composerImpl = composer as androidx.compose.runtime.g
            if (composerImpl.K()) {
                composerImpl.Z()
                return
            }
        }
        // index must lie within texts, or this lookup throws.
        val text = texts[index]
        // Only text, style and composer carry values here; the other arguments are null or zero.
        com.quanerex.android.andes.components.text.g.a(
            text, null, style, 0L, 0L, null, 0L, null, 0, 0L, null, null, null,
            null, null, composer, 0, 0, 65530
        )
    }
}
