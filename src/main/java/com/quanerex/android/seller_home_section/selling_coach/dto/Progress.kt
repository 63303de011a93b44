/*
 * Pairs a current count with a total, as nested in the selling coach response.
 */
package com.quanerex.android.seller_home_section.selling_coach.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Progress(
    val current: Int,
    val total: Int,
)
