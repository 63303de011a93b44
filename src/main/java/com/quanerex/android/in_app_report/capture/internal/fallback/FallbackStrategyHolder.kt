/*
 * Holds the fallback capture strategy, which is a DecorViewCapture unless another CaptureMarker is
 * passed in.
 */
package com.quanerex.android.in_app_report.capture.internal.fallback

import com.quanerex.android.in_app_report.capture.CaptureMarker

internal class FallbackStrategyHolder(
    defaultFallbackStrategy: CaptureMarker = DecorViewCapture()
) {
    val fallbackStrategy: CaptureMarker = defaultFallbackStrategy
}
