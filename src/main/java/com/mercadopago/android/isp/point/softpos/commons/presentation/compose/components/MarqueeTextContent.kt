/*
 * Holds the arguments of one MarqueeText call and repeats that call when invoked with a composer,
 * setting the lowest bit of changed first. Its fields and its call match MarqueeTextRecomposed's.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.andes.components.text.h

internal class MarqueeTextContent(val texts: List<String>, val style: h, val isAnimating: Boolean, val intervalMs: Long, val fadeDurationMs: Int, val changed: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {

    // Recomposes the marquee text with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        MarqueeText(texts, style, isAnimating, intervalMs, fadeDurationMs, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
