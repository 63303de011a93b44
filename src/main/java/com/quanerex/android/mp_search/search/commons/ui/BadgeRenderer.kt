/*
 * Replays a Badge call with the captured badge, modifier and flags whenever invoked with a
 * Composer.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

internal class BadgeRenderer(
    val badge: com.quanerex.android.mp_search.search.commons.data.Badge?,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        // The incoming Int is ignored; changedFlags gets bit 0x1 before updateChangedFlags.
        Badge(badge, modifier, c, updateChangedFlags(changedFlags or 0x1), defaultFlags)
    }
}
