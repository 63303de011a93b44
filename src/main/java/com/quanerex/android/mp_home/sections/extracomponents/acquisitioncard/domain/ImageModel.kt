/*
 * Identifies an image by a string key and pairs it with a SizeModel.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

data class ImageModel(
    val key: String,
    val size: SizeModel,
)
