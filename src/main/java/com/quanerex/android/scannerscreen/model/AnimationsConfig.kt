/*
 * Resolves which animation flags the scanner screen should use from an AnimationsConfig. In
 * DETECT_TYPE mode it takes the flag set for the detected type (qr, barcode, or ocr for ALIAS).
 * Any other mode copies the top-level flags. Each flag that is still null falls back to a constant
 * default in this file.
 */
package com.quanerex.android.scannerscreen.model

import com.quanerex.android.scannerscreen.domain.usecases.DetectedType

private const val DEFAULT_SHOW_GLOW = true
private const val DEFAULT_ANIMATED_FRAME_EXPAND = true
private const val DEFAULT_ANIMATED_LOADING_PILL = true

private const val IMMEDIATE_SPINNER_DELAY_MS = 0L

// QR and barcode show the spinner immediately; any other type waits 1.5s.
private fun defaultSpinnerDelay(detectedType: DetectedType?): Long = when (detectedType) {
    DetectedType.QR, DetectedType.BARCODE -> IMMEDIATE_SPINNER_DELAY_MS
    else -> 1500L
}

/**
 * A null type, or a type with no case here, yields null, so every resolved field then takes its
 * default.
 */
private fun AnimationsConfig.flagsFor(detectedType: DetectedType?): AnimationFlags? =
    when (detectedType) {
        DetectedType.QR -> qr
        DetectedType.BARCODE -> barcode
        DetectedType.ALIAS -> ocr
        else -> null
    }

private fun AnimationsConfig.flatFlags() = AnimationFlags(
    showGlow = showGlow,
    animatedFrameExpand = animatedFrameExpand,
    animatedLoadingPill = animatedLoadingPill,
    processingSpinnerDelay = processingSpinnerDelay,
)

fun AnimationsConfig.resolvedFlags(detectedType: DetectedType? = null): ResolvedAnimationFlags {
    // [detectedType] only matters for DETECT_TYPE; any other mode uses the flat flags.
    val branch = when (type) {
        AnimationMode.DETECT_TYPE -> flagsFor(detectedType)
        else -> flatFlags()
    }
    val onDetectType = type == AnimationMode.DETECT_TYPE
    return ResolvedAnimationFlags(
        showGlow = (branch?.showGlow ?: DEFAULT_SHOW_GLOW),
        animatedFrameExpand = (branch?.animatedFrameExpand ?: DEFAULT_ANIMATED_FRAME_EXPAND),
        animatedLoadingPill = (branch?.animatedLoadingPill ?: DEFAULT_ANIMATED_LOADING_PILL),
        processingSpinnerDelay = (branch?.processingSpinnerDelay ?: defaultSpinnerDelay(detectedType.takeIf { onDetectType })),
    )
}

fun AnimationsConfig.resolvedShowGlow(detectedType: DetectedType? = null): Boolean =
    resolvedFlags(detectedType).showGlow
