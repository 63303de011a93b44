package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions

import androidx.compose.runtime.b1
import androidx.compose.ui.layout.z
import androidx.compose.ui.unit.p
import kotlin.jvm.internal.Lambda

internal class ShimmerSizeListener(
    private val sizeState: b1<p>,
) : Lambda<Unit>(1), Function1<z, Unit> {
    override fun invoke(it: z) {
        // Overwrites the shared size state on each callback, so the latest reported value wins.
        sizeState.value = p.a(it.f())
    }
}
