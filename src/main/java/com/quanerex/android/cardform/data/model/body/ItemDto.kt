package com.quanerex.android.cardform.data.model.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An item of the purchase the card is being added for; sent along with the card-info lookup.
 */
@Parcelize
data class ItemDto(
    val id: String? = null,
    val quantity: Int? = null,
    val unitPrice: Double? = null
) : Parcelable
