/*
 * Holds a RecurrenceDurationBannerStrategy and its flags so that GetBanner can be called again
 * later with both.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class RecurrenceDurationBannerStrategyGetBannerLambda(
    val strategy: RecurrenceDurationBannerStrategy,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // OR 1 marks this repeated call as forced.
        this.strategy.GetBanner(composer, updateChangedFlags(this.changed or 1))
    }
}
