/*
 * Tokenizes saved cards by building a fresh tokenization engine on each call from the provider and
 * running it on the card list together with the selected express-checkout index. A CVV validation
 * model is applied only when the caller passes one. Nothing is cached between calls, so every
 * request builds its own engine.
 */
package com.quanerex.android.px.pmselector.internal.data.repository

import com.quanerex.android.px.pmselector.internal.domain.repository.SmartTokenizationRepository2
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider
import com.quanerex.android.smarttokenization.core.model.CardInput
import com.quanerex.android.smarttokenization.core.model.CardsInfo
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel

internal class SmartTokenizationRepositoryImpl(private val smartTokenizationProvider: TokenizationProvider) :
    SmartTokenizationRepository2 {

    override suspend fun getTokens(
        tokenizationUrl: String,
        cvvValidationModel: CvvValidationModel?,
        savedCardsInputsList: ArrayList<CardInput>,
        expressCheckoutCardSelected: Int
    ): Result<Any?> {
        // The engine already returns a Result; only errors thrown while building or calling it are wrapped here.
        return try {
            val builder = smartTokenizationProvider.createBuilder(tokenizationUrl = tokenizationUrl)
            // When the model is null the builder is left untouched and the engine is built without
            // one.
            cvvValidationModel?.let {
                builder.setCvvValidationModel(it)
            }
            val engine = builder.build()
            engine.process(
                CardsInfo(
                    savedCardsInputsList,
                    expressCheckoutCardSelected
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable means Errors thrown while creating or running the engine also
            // come back as a failed Result.
            Result.failure(e)
        }
    }
}
