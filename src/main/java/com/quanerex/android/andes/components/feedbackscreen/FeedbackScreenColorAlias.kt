package com.quanerex.android.andes.components.feedbackscreen

/** The feedback screen's palette (positive, caution, negative) under the name most callers use. */
typealias FeedbackScreenColor = FeedbackScreenColor2
