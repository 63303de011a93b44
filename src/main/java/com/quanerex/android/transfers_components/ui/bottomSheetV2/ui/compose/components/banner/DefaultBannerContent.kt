package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.runtime.k

import com.google.android.gms.internal.mlkit_common.b0

internal class DefaultBannerContent(private val changed: Int) : Function2<k, Int, Unit> {
    override operator fun invoke(p1: k, p2: Int) {
        // The flags are the only captured state; p2 is ignored and bit 0 is forced on.
        DefaultBanner(p1, b0.s(changed or 1))
    }
}
