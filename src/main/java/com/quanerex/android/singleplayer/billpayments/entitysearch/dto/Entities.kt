/*
 * Entity row that adds an optional button action to the fields it forwards to EntityMaster.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

/**
 * The generated equals and hashCode cover all eight fields, including the mutable trackId, so
 * changing trackId alters the hash of an instance already stored in a set.
 */
@Model
data class Entities(
        override val id: String,
        override val label: String,
        override val description: String?,
        override val image: Image?,
        override val searchType: String?,
        override var trackId: String?,
        override val order: Int? = null,
        val action: ButtonAction? = null
) : EntityMaster(
    id,
    label,
    image,
    searchType,
    description,
    trackId,
    order
)
