/*
 * Avatar data with an optional image, a required monogram and a boolean flag.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AvatarDM(
    val image: String?,
    val monogram: String,
    val hasMeliPlus: Boolean,
)
