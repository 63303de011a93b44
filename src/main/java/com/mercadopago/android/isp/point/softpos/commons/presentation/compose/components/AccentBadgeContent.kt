/*
 * Holds the arguments of one AccentBadge call so that invoking it with a composer repeats that
 * call, passing text, decoration, modifier and defaultFlags unchanged and changed with its lowest
 * bit set.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AccentBadgeContent(val text: String, val textEmojiDecoration: String, val modifier: Modifier, val changed: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {

    // Recomposes the badge with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        AccentBadge(text, textEmojiDecoration, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
