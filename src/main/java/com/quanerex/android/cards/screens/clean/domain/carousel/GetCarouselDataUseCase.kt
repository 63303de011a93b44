/*
 * Fetches carousel data from a CarouselContract and turns any thrown Exception into an Outcome
 * error instead of letting it propagate.
 */
package com.quanerex.android.cards.screens.clean.domain.carousel

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.util.ProductSpec

class GetCarouselDataUseCase(private val repository: CarouselContract) {

    /**
     * Both arguments go unchanged, nulls included, to the repository.
     */
    suspend operator fun invoke(
        cardId: String?,
        productSpec: ProductSpec?,
    ): Outcome<CarouselResponse> = try {
        repository.getData(cardId, productSpec)
    } catch (e: Exception) {
        Outcome.Error(Failure.from(e))
    }
}
