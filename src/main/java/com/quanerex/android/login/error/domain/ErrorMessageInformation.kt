/*
 * Groups a message with an optional linked message and its formatter.
 */
package com.quanerex.android.login.error.domain

import com.quanerex.android.login.utils.UiText

data class ErrorMessageInformation(
    val message: UiText,
    val linkedMessage: LinkedMessageInformation? = null,
    val formatter: ErrorFormatter
)
