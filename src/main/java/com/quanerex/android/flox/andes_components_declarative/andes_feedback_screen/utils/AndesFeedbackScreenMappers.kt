/*
 * Maps nullable strings from brick data onto feedback screen color and hierarchy values. Any null
 * or unrecognized string falls back to positive color or loud hierarchy. Both are composable, so
 * they can only be called during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy

// COLOR AND HIERARCHY MAPPER

@Composable
fun String?.toAndesFeedbackScreenColor(): FeedbackScreenColor2 =
    when (this) {
        "positive" -> FeedbackScreenColor2.positive()
        "negative" -> FeedbackScreenColor2.negative()
        "caution" -> FeedbackScreenColor2.caution()
        else -> FeedbackScreenColor2.positive()
    }

/**
 * Matching is exact and case-sensitive, so "Quiet" or null both yield loud.
 */
@Composable
fun String?.toAndesFeedbackScreenHierarchy(): FeedbackScreenHierarchy =
    when (this) {
        "loud" -> FeedbackScreenHierarchy.loud()
        "quiet" -> FeedbackScreenHierarchy.quiet()
        else -> FeedbackScreenHierarchy.loud()
    }
