/*
 * Immutable internal bundle of product, flow, excluded-payment, item and card options; only
 * publicKey has a default, which is null.
 */
package com.quanerex.android.cardform.presentation.model

import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.cardform.data.model.body.ItemDto

internal data class BaseTteData(
    val productId: String,
    val flowId: String,
    val excludedPayment: ExcludedPayment?,
    val items: List<ItemDto>?,
    val allowThirdPartyCard: Boolean,
    val activateCard: Boolean,
    val publicKey: String? = null
) {
    /**
     * The empty companion lets code declare extension functions on BaseTteData.Companion.
     */
    companion object
}
