/*
 * Carries the carousel's phrases, which default to an empty list when constructed without any.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MaxwellTextCarouselParams(
    val phrases: List<String> = emptyList(),
)
