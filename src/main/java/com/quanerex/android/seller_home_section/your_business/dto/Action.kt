/*
 * Holds the single link string of a your-business action.
 */
package com.quanerex.android.seller_home_section.your_business.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val link: String
)
