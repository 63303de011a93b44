package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

/**
 * Calls strategy.GetBanner again with the captured flags, with bit 0 set (changed or 1).
 */
internal class RecurrenceDurationBannerStrategyGetBannerLambda(
    val strategy: RecurrenceDurationBannerStrategy,
    val changed: Int,
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    override fun invoke(composer: k, flags: Int) {
        this.strategy.GetBanner(composer, b0.s(this.changed or 1))
    }
}
