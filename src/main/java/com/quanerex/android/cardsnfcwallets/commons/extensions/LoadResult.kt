/*
 * Icon load outcome: Success, or Fail carrying the throwable cause; both keep the icon name.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

sealed class LoadResult(icon: String) {
    data class Fail(
        val icon: String,
        val cause: Throwable
    ): LoadResult(icon)
    data class Success(val icon: String): LoadResult(icon)
}
