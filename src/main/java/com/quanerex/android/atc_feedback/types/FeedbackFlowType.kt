/*
 * Five flow identifiers: progress bar or pill, each with recos or thumbnail, plus FALLBACK.
 */
package com.quanerex.android.atc_feedback.types

/**
 * Flow type identifiers.
 */
internal enum class FeedbackFlowType {
    PROGRESS_BAR_RECOS,
    PROGRESS_BAR_THUMBNAIL,
    PILL_RECOS,
    PILL_THUMBNAIL,
    FALLBACK;

    companion object
}
