/*
 * Describes a section header: icon, title, a single action and its event data.
 */
package com.quanerex.android.seller_home_section.lifecycle.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderDto(
    val id: String,
    val icon: String,
    val title: String,
    val action: ActionDto,
    val eventData: Map<String, Any>
)
