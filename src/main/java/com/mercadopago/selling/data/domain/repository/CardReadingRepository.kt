/*
 * Supplies the card reading method stored in the shared selling state as the data for the common
 * card-present selling feature.
 */
package com.mercadopago.selling.data.domain.repository

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.SellingFeature

internal class CardReadingRepository(
    private val sellingDataSource: DataRepositoryMarker,
) : SellingRepository<CardReadingMethod> {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.COMMON_CARD_PRESENT

    /**
     * Checks source, cardModel and readingMethod in that order through requireField. Anything
     * thrown along the way, including a failed cast, returns as a failed Result rather than an
     * exception.
     */
    override fun getFeatureData(): Result<CardReadingMethod> = runCatching {
        val sellingData = requireField((sellingDataSource as DefaultDataRepository).source, "sellingData")

        val cardModel = requireField(sellingData.cardModel, "cardModel")

        val readingMethod = requireField(cardModel.readingMethod, "readingMethod")

        readingMethod
    }
}
