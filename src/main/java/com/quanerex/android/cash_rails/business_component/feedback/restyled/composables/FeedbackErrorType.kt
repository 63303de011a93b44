/*
 * Lists feedback error kinds, each with a fixed screen name and a snake_case error type string.
 */
package com.quanerex.android.cash_rails.business_component.feedback.restyled.composables

enum class FeedbackErrorType(
    val screenName: String,
    val errorTypeValue: String,
) {
    PARSE_DEEPLINK(
        screenName = "FeedbackParseDeeplink",
        errorTypeValue = "parse_deeplink",
    ),
}
