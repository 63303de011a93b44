/*
 * Pairs an image key with its size, both of which may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageResponse(
    val key: String?,
    val size: SizeResponse?,
)
