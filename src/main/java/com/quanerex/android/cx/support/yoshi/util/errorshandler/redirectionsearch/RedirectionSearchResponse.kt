/*
 * Holds a content entry's id, status and title as non-null strings.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch

internal data class RedirectionSearchResponse(
    val contentId: String,
    val status: String,
    val title: String,
)
