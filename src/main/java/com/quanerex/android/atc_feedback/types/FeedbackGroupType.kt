package com.quanerex.android.atc_feedback.types

/**
 * Feedback group types: SELLER, FULL and CBT.
 */
internal enum class FeedbackGroupType {
    SELLER,
    FULL,
    CBT;

    /**
     * The empty companion lets extension functions be declared on FeedbackGroupType itself.
     */
    companion object
}
