package com.quanerex.android.congrats.model.config

/**
 * Where a FeedbackModel came from: NONE for a model built or received as is, FALLBACK for one built
 * locally because the real screen could not be loaded.
 */
enum class Source {
    NONE,
    FALLBACK
}
