package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.k

import com.google.android.gms.internal.mlkit_common.b0

/**
 * bannerContent may be null and is passed to BaseBanner unchanged; bit 0 of changed is always set.
 */
internal class BaseBannerContent(private val bannerContent: Function2<k, Int, Unit>?, private val changed: Int) :
    Function2<k, Int, Unit> {
    override operator fun invoke(p1: k, p2: Int) {
        BaseBanner(bannerContent, p1, b0.s(changed or 1))
    }
}
