/*
 * Defines a closed set of five singleton screen kinds, so a when expression that covers all five
 * needs no else branch.
 */
package com.quanerex.android.cash_rails.feedback.model

sealed class FeedbackScreenKind {
    object PrimaryKind : FeedbackScreenKind()
    object SecondaryKind : FeedbackScreenKind()
    object TertiaryKind : FeedbackScreenKind()
    object QuaternaryKind : FeedbackScreenKind()
    object QuinaryKind : FeedbackScreenKind()
}
