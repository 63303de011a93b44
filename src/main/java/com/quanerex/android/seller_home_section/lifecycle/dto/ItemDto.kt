/*
 * Describes one list item: icon, text, action, event data and an accessibility string.
 */
package com.quanerex.android.seller_home_section.lifecycle.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ItemDto(
    val id: String,
    val icon: String,
    val text: String,
    val action: ActionDto,
    val eventData: Map<String, Any>,
    val accessibility: String
)
