/*
 * Styling for a bifurcator screen, which holds only an optional background color string.
 */
package com.quanerex.android.one_experience.bifurcator.domain.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class BifurcatorConfigurationStyle(
    val backgroundColor: String?
)
