/*
 * Builds an open-amount payment request by copying the store's preference with its item rebuilt at
 * the amount and currency the user entered. It then bundles that preference with the store
 * response's QR code, point-of-sale id, tracking info and order id, plus the caller's screen flow.
 */
package com.quanerex.android.instore.domain.usecase.openamount

import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.mercadopago.android.px.model.Item
import java.math.BigDecimal

/**
 * Use case to build open amount requests from the resolved store preference
 */
internal class OpenAmountUseCaseAdapter : OpenAmountQuery {
    override fun createOpenAmountRequest(
        amount: BigDecimal,
        currency: String,
        storeResponse: StoreResponse,
        infraScreenFlow: String?,
    ): OpenAmountRequest {
        // Only the first item is read, and an empty items list makes this index throw.
        val initialItem = storeResponse.openAmountPreference.items[0]

        val itemCreated = Item.Builder(
            initialItem.title,
            initialItem.quantity,
            amount
        ).apply {
            setCurrencyId(currency)
            // Each optional field is set only when present, so a null from the original item never
            // reaches a setter.
            initialItem.id?.let { setId(it) }
            initialItem.pictureUrl?.let { setPictureUrl(it) }
            initialItem.description?.let { setDescription(it) }
            initialItem.categoryId?.let { setCategoryId(it) }
        }.build()

        val openAmountPreference = storeResponse.openAmountPreference.newBuilder().apply {
            // The preference keeps its other settings but ends up with exactly this one item,
            // whatever it held before.
            replaceAllItems(listOf(itemCreated))
        }.build()

        return OpenAmountRequest(
            openAmountPreference,
            storeResponse.qrCode,
            storeResponse.posId,
            storeResponse.trackingInfo,
            infraScreenFlow,
            storeResponse.inStoreOrderId,
        )
    }
}
