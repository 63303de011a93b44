/*
 * Enum with two feedback behaviour values, dismissible and generic.
 */
package com.mercadopago.android.px.internal.features.one_tap.feedback.model

internal enum class FeedbackBehaviour {
    DISMISSIBLE,
    GENERIC
}
