/*
 * Draws a banner by calling GetBanner on whichever strategy the caller passes in.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

import androidx.compose.runtime.Composable

class BannerContext {

    @Composable
    fun GetBanner(bannerStrategy: BannerStrategy) {
        bannerStrategy.GetBanner()
    }
}
