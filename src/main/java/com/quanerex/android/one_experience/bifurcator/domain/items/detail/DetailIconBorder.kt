/*
 * Carries the single color string that a DetailIcon's optional border holds.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.detail

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DetailIconBorder(val color: String)
