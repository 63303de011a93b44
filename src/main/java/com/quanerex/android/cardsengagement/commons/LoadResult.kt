/*
 * Outcome of loading an on-demand image, always tagged with the icon name it was requested for.
 */
package com.quanerex.android.cardsengagement.commons

sealed class LoadResult(icon: String) {
    data class Success(val icon: String) : LoadResult(icon)
    data class Fail(val icon: String, val cause: Throwable) : LoadResult(icon)
}
