/*
 * Holds a snack bar's message and duration plus two optional actions.
 */
package com.quanerex.android.errorhandler.v2.core.model

data class SnackBarConfig2(
    val message: String,
    val action: SnackBarAction? = null,
    val duration: SnackBarDuration,
    val retryAction: SnackBarAction? = null
) {
    /**
     * Prints the label SnackBarConfig, without the 2.
     */
    override fun toString(): String =
        "SnackBarConfig(message=$message, action=$action, duration=$duration, retryAction=$retryAction)"
}
