package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

internal class CircularODRLambda(
    private val modifier: m?,
    private val resource: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k?, Int) -> Unit {
    /**
     * The captured changedFlags are reused with bit 0 forced, so 2 becomes 3. The incoming changed
     * argument is never read.
     */
    override fun invoke(composer: k?, changed: Int) {
        CircularODR(
            modifier = modifier,
            resource = resource,
            composer = composer,
            changed = b0.s(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
