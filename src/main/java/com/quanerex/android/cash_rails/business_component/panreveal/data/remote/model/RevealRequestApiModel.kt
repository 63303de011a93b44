package com.quanerex.android.cash_rails.business_component.panreveal.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Request body used to reveal the PAN of a card
 *
 * @property storeId: The Store ID of the request
 * @property brand: The brand of the request
 * @property operation: The operation to be performed
 * @property publicKey: The publicKey to be used for the encryption of the PAN
 */
@Keep
@Model
data class RevealRequestApiModel(
    val storeId: String?,
    val brand: String?,
    val operation: String,
    val publicKey: String,
)
