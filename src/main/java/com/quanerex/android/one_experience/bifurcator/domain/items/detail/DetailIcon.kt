/*
 * Holds an icon's image string plus an optional border that is null when absent.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.detail

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DetailIcon(val image: String, val border: DetailIconBorder?)
