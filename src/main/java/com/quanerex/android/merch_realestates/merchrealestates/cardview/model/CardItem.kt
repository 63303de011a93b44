/*
 * Holds the data for one card (title, description, icons, a link action, a badge label and
 * tracking maps) and passes its id, type, description, event data and experiments up to
 * BaseCardModel.
 */
package com.quanerex.android.merch_realestates.merchrealestates.cardview.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.merchrealestates.model.BadgeLabel
import com.quanerex.android.merch_realestates.merchrealestates.model.BaseCardModel
import com.quanerex.android.merch_realestates.merchrealestates.model.ItemType
import com.quanerex.android.merch_realestates.merchrealestates.model.LinkAction

@Model
data class CardItem(
    private val contentTypeId: String = ItemType.CARD.id,
    val contentId: String?,
    val description: String?,
    val eventData: Map<String, Any>?,
    val experiments: Map<String, Any>?,
    val title: String?,
    val icon: String?,
    val icon_mobile: String?,
    val action: LinkAction?,
    val label: BadgeLabel?,
    private val roundedImage: Boolean?
) : BaseCardModel(
    contentId,
    contentTypeId,
    contentTypeId,
    description,
    eventData,
    experiments
)
