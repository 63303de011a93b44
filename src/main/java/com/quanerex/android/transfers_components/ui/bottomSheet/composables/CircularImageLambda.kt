package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

internal class CircularImageLambda(
    private val modifier: m?,
    private val url: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k?, Int) -> Unit {
    /**
     * The incoming changed is ignored. changedFlags gets bit 0 set, so 6 becomes 7, before passing
     * through b0.s.
     */
    override fun invoke(composer: k?, changed: Int) {
        CircularImage(modifier = modifier, url = url, composer = composer,
            changed = b0.s(changedFlags or 1), defaultFlags = defaultFlags)
    }
}
