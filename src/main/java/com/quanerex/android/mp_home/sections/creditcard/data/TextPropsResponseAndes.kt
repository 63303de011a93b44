/*
 * Models text content with style, color and line limit; as a plain class, instances compare by
 * identity.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TextPropsResponseAndes(
    val text: String?,
    val style: String?,
    val textColor: String?,
    val maxLines: Int?
)
