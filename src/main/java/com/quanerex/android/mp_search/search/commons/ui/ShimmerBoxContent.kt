package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

internal class ShimmerBoxContent(
    private val modifier: m,
    private val changed: Int,
) : (k, Int) -> Unit {

    override fun invoke(composer: k, changed: Int) {
        // Restarts with the captured changed flags, bit 0 forced on.
        ShimmerBox(modifier, composer, b0.t(this.changed or 1))
    }
}
