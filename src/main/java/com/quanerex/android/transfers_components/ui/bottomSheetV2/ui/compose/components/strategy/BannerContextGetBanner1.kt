/*
 * Lets a banner composition be run again with a new composer: invoke calls bannerContext.getBanner
 * with the same strategy and the captured change flags.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class BannerContextGetBanner1(
    private val bannerContext: BannerContext,
    private val bannerStrategy: BannerStrategy,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Recomposes the banner with the captured change flags plus the forced-recompose bit.
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument passed to invoke is unused, so each rerun depends only on the changed
        // value captured when this object was built.
        bannerContext.getBanner(bannerStrategy, composer, updateChangedFlags(changed or 1))
    }
}
