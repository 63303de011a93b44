/*
 * Bundles animation settings as plain non-null values, including the delay before the processing
 * spinner.
 */
package com.quanerex.android.scannerscreen.model

data class ResolvedAnimationFlags(
    val showGlow: Boolean,
    val animatedFrameExpand: Boolean,
    val animatedLoadingPill: Boolean,
    val processingSpinnerDelay: Long,
)
