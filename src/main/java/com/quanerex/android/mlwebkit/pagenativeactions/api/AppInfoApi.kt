/*
 * Holds an optional app schema and user agent string as a data class.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

data class AppInfoApi(
    val appSchema: String?,
    val userAgent: String?,
)
