/*
 * Snapshot of page loading: whether it finished, the page title, a redirection target and any
 * error.
 */
package com.quanerex.android.mlwebkit.component.lifecycle

import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

data class WebkitLoadingState(
    val loadFinished: Boolean = false,
    val webTitle: String? = null,
    val redirection: String? = null,
    val error: WebkitComponentError? = null
)
