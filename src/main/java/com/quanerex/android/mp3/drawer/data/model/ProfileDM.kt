/*
 * Profile section of the header; image may be null, while monogram is required.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ProfileDM(
    val image: String?,
    val monogram: String,
    val hasMeliPlus: Boolean,
    val action: ActionDM
)
