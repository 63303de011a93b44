package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model representing an image in the information container of the SDUI InfoAction response.
 *
 * @property key The key of the image. Optional.
 * @property size The size of the image. Optional.
 */
@Model
data class Image(
    val key: String? = null,
    val size: Size? = null
)
