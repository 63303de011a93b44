/*
 * Serialized xsell section item background, with a type and an image value.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Background(
    val type: String?,
    val image: String?,
)
