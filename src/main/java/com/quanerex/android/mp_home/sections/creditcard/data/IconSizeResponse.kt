/*
 * Holds a nullable icon width and height; as a plain class, its equality is by identity.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class IconSizeResponse(
    val width: Int?,
    val height: Int?
)
