/*
 * Holds the optional list of FujiSDUIWrapper items that a BenefitItem can carry as its content.
 */
package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper

@Model
data class Content(
    val items: List<FujiSDUIWrapper>?
)
