/*
 * Groups optional image URLs and a background colour, all defaulting to null.
 */
package com.quanerex.android.px.pmselector.internal.model

internal data class MiniCardData(
    val fullImageUrl: String? = null,
    val backgroundColor: String? = null,
    val brandImageUrl: String? = null,
    val issuerImageUrl: String? = null
)
