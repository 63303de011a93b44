package com.quanerex.android.seller_home_section.gamification.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Action dto
 */
@Model
data class Action(val link: String)
