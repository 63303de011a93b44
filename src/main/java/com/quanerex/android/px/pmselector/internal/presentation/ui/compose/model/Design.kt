/*
 * Holds an optional full image URL and default art, both null by default.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class Design(
    val fullImageUrl: String? = null,
    val artDefault: ArtDefault? = null,
)
