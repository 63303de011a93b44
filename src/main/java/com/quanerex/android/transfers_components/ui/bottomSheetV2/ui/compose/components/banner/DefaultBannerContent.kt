/*
 * Keeps only a changed-flags value. When invoked, it calls DefaultBanner with the given Composer
 * and those flags with bit 0 set.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


internal class DefaultBannerContent(private val changed: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        DefaultBanner(p1, updateChangedFlags(changed or 1))
    }
}
