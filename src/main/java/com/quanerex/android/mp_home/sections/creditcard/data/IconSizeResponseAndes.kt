/*
 * Nullable width and height; a plain class, so equality is by reference.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class IconSizeResponseAndes(
    val width: Int?,
    val height: Int?,
)
