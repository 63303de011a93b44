package com.quanerex.android.login.error.domain

/**
 * How an error message is shown: INPUT on the text field (helper text, optionally with a link),
 * SNACKBAR as a snackbar.
 */
enum class ErrorFormatter {
    INPUT,
    SNACKBAR
}
