package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.k

import com.google.android.gms.internal.mlkit_common.b0

internal class DefaultBannerStrategyBannerContent(private val strategy: DefaultBannerStrategy, private val changed: Int) :
    Function2<k, Int, Unit> {
    override operator fun invoke(p1: k, p2: Int) {
        // Calls GetBanner on the captured strategy instance; p2 is unused and bit 0 of changed is
        // always set.
        strategy.GetBanner(p1, b0.s(changed or 1))
    }
}
