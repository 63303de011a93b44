/*
 * The result of an on demand icon load, carrying the icon name and, on failure, the cause.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

sealed class IconResult(open val icon: String) {
    data class Success(override val icon: String) : IconResult(icon)
    data class Fail(override val icon: String, val cause: Throwable) : IconResult(icon)
}
