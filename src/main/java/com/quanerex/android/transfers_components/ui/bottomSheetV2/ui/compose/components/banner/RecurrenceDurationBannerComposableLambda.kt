/*
 * Captures the text, icon and flags of a RecurrenceDurationBanner call so that Compose can make
 * the same call again later, and invoke rebuilds that call.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import kotlin.jvm.internal.Lambda

internal class RecurrenceDurationBannerComposableLambda(
    val bannerText: String,
    val bannerIcon: InputComponent.Banner.Icon?,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // OR 1 sets the lowest flag bit, which Compose reads as a forced call, so the banner runs
        // again instead of being skipped.
        RecurrenceDurationBanner(this.bannerText, this.bannerIcon, composer, updateChangedFlags(this.changed or 1))
    }
}
