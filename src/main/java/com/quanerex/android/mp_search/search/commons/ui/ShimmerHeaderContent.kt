package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0

internal class ShimmerHeaderContent(
    private val changed: Int,
) : (k, Int) -> Unit {

    override fun invoke(composer: k, changed: Int) {
        // Restarts with the captured flags, bit 0 forced on.
        ShimmerHeader(composer, b0.t(this.changed or 1))
    }
}
