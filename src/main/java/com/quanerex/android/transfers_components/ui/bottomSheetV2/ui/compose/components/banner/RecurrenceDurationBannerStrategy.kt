/*
 * Adapts the recurrence duration banner to the BannerStrategy interface. It holds the text and
 * optional icon so a caller can render the banner later through GetBanner without knowing its
 * concrete type.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composable
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerStrategy

internal class RecurrenceDurationBannerStrategy(
    private val bannerText: String,
    private val icon: InputComponent.Banner.Icon?
) : BannerStrategy {

    /**
     * Forwards both stored values unchanged; a null icon gives a banner with text only.
     */
    @Composable
    override fun GetBanner() {
        RecurrenceDurationBanner(
            bannerText = bannerText,
            icon = icon
        )
    }
}
