/*
 * Binds a DefaultBannerStrategy to changed flags, so invoking it with a Composer runs that
 * strategy's GetBanner with those flags, bit 0 set.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


internal class DefaultBannerStrategyBannerContent(private val strategy: DefaultBannerStrategy, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        strategy.GetBanner(p1, updateChangedFlags(changed or 1))
    }
}
