/*
 * Pairs an image key, which may be null, with its size.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.hometitle

internal data class Image(
    val key: String?,
    val size: HomeTitleSize,
)
