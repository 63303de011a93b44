package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper

/**
 * Represents the content container that holds the SDUI items.
 */
@Model
data class ContentAndes(
    val items: List<FintechSDUIWrapper>?
)
