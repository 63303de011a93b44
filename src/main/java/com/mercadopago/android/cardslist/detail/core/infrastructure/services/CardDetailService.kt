/*
 * Implements the card detail repository over the Retrofit API, wrapping each suspend call so
 * callers receive a Result2 instead of an exception. HTTP error responses become Failure.Http, and
 * any other throwable becomes Failure.Network2.
 */
package com.mercadopago.android.cardslist.detail.core.infrastructure.services

import com.mercadopago.android.cardslist.commons.core.utils.Result2
import com.mercadopago.android.cardslist.detail.core.domain.CardDetailRepository
import com.mercadopago.android.cardslist.detail.core.domain.models.CardModel
import com.mercadopago.android.cardslist.detail.core.infrastructure.representation.DeleteActionResponseRepresentation
import retrofit2.HttpException

internal class CardDetailService(private val api: CardDetailServiceApi) : CardDetailRepository {

    override suspend fun getCardDetail(cardId: String): Result2<CardModel> =
        try {
            Result2.Success2(api.fetchCardDetail(cardId).toModel())
        } catch (e: HttpException) {
            Result2.Failure.Http(e)
        } catch (t: Throwable) {
            Result2.Failure.Network2(t)
        }

    override suspend fun deleteCard(cardId: String): Result2<DeleteActionResponseRepresentation> =
        try {
            // The response representation is returned as is, without mapping to a domain model.
            Result2.Success2(api.deleteExternalCard(cardId))
        } catch (e: HttpException) {
            Result2.Failure.Http(e)
        } catch (t: Throwable) {
            Result2.Failure.Network2(t)
        }
}
