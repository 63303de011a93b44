/*
 * Pairs an optional icon size with an optional key string.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class PillItemIconResponse(
    val size: IconSizeResponse?,
    val key: String?
)
