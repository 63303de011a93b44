/*
 * Carries a screen title and its occupations, without JSON key annotations.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OccupationScreen(
    val title: String,
    val items: List<Occupation>
)
