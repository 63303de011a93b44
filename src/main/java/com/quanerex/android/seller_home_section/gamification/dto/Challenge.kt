package com.quanerex.android.seller_home_section.gamification.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Challenge dto
 */
@Model
data class Challenge(
    val id: String,
    val icon: String,
    val title: String,
    val description: String,
    val action: Action,
    val progress: Progress?,
    val eventData: Map<String, Any>,
    val accessibility: String
)
