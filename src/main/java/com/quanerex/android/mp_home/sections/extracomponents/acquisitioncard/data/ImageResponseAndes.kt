/*
 * Names an image by key with an optional size; both may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageResponseAndes(
    val key: String?,
    val size: SizeResponseAndes?
)
