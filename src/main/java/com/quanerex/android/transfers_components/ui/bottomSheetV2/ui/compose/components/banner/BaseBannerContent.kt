/*
 * Holds a banner body that may be null, plus changed flags. When invoked, it calls BaseBanner
 * again with the same body, null included, and the flags with bit 0 set.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


internal class BaseBannerContent(private val bannerContent: Function2<Composer, Int, Unit>?, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        BaseBanner(bannerContent, p1, updateChangedFlags(changed or 1))
    }
}
