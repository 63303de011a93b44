/*
 * Lottie playback phases for the suggestion icon; only Playing permits completion reporting.
 */
package com.quanerex.android.instore.presentation.scanner.screens.components.suggestion

internal enum class SuggestionLottiePlayback {
    NotStarted,
    Playing,
    FrozenAtQr,
}
