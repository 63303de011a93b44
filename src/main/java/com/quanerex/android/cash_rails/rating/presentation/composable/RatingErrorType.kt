/*
 * Pairs each rating failure case with two fixed strings: a screen name and an error type value.
 */
package com.quanerex.android.cash_rails.rating.presentation.composable

/**
 * Rating Experience Screen names and Error Types
 */
internal enum class RatingErrorType(val screenName: String, val errorTypeValue: String) {
    /**
     * Every screen name here is its error type value with the prefix rating_.
     */
    INITIAL_DATA("rating_initial_data_error", "initial_data_error"),
    FORM_ERROR("rating_form_error", "form_error"),
    TIMEOUT("rating_timeout_error", "timeout_error"),
    SEND_ERROR("rating_send_error", "send_error")
}
