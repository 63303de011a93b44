/*
 * Plain data holder for four optional fields, each null by default: alt, url, width and height.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageTag(
    val alt: String? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
