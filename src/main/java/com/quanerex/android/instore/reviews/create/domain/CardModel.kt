/*
 * Serializable card content with an optional icon, a styled title, an optional description and an
 * optional list of carousel actions.
 */
package com.quanerex.android.instore.reviews.create.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.action.carousel.ActionItem
import java.io.Serializable

@Model
data class CardModel(
        val icon: String?,
        val title: TextStyle,
        val description: TextStyle?,
        val actions: List<ActionItem>?
) : Serializable
