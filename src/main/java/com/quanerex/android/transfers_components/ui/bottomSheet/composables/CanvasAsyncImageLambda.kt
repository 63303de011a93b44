package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

internal class CanvasAsyncImageLambda(
    private val modifier: m?,
    private val imageUrl: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k?, Int) -> Unit {
    override fun invoke(composer: k?, changed: Int) {
        // Uses the captured flags with bit 0 set instead of the incoming changed; for example 4
        // becomes 5.
        CanvasAsyncImage(modifier, imageUrl, composer, b0.s(changedFlags or 1), defaultFlags)
    }
}
