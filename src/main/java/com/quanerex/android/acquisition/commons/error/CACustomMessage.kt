/*
 * Holds the optional title and subtitle nested in a custom error.
 */
package com.quanerex.android.acquisition.commons.error

data class CACustomMessage(
    val title: String?,
    val subtitle: String?
)
