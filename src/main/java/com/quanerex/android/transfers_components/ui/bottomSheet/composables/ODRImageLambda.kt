package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

internal class ODRImageLambda(
    private val modifier: m?,
    private val resource: String,
    private val contentDescription: String?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k?, Int) -> Unit {
    /**
     * Replays the captured arguments. The passed-in changed is ignored, and changedFlags has bit 0
     * set, so 8 becomes 9.
     */
    override fun invoke(composer: k?, changed: Int) {
        ODRImage(modifier = modifier, resource = resource, contentDescription = contentDescription,
            composer = composer, changed = b0.s(changedFlags or 1), defaultFlags = defaultFlags)
    }
}
