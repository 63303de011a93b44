/*
 * Wraps the FujiSDUIWrapper list carried by a section item, and that list may be null.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper

@Model
data class Content(
    val items: List<FujiSDUIWrapper>?,
)
