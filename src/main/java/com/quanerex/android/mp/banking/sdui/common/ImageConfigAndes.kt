/*
 * Holds an image key with nullable width and height, all defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.common

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageConfigAndes(
    val key: String? = null,
    val width: Float? = null,
    val height: Float? = null,
)
