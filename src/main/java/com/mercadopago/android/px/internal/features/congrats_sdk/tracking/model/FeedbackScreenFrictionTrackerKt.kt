/*
 * Path suffixes that are passed to FeedbackScreenFrictionTracker to tell its friction events
 * apart.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

internal const val DEEPLINK_FRICTION_PATH = "feedback_screen/deeplink_fail"

internal const val TOKENIZATION_FRICTION_PATH = "feedback_screen/tokenize_fail"

internal const val UNKNOWN_REMEDY_PATH = "feedback_screen/unknown_remedy"

internal const val FEEDBACK_SCREEN_FRICTION_PATH = "null_feedback_screen"
