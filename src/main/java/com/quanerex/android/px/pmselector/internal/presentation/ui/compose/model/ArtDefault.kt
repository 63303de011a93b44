/*
 * Nullable card-art styling: a background color plus brand and issuer image URLs.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class ArtDefault(
    val backgroundColor: String? = null,
    val brandImageUrl: String? = null,
    val issuerImageUrl: String? = null
)
