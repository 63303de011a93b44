/*
 * Creates the RatingExperienceApi client through RestClientHelpers.createService, pointed at the
 * rating wrapper endpoint and cast to the API interface.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.amountscreen.integration.model.body.advance.RestClientHelpers
import com.quanerex.android.cash_rails.rating.data.remote.api.RatingExperienceApi

internal object RatingExperienceApiProvider : () -> RatingExperienceApi {
    override fun invoke(): RatingExperienceApi {
        // The build type is fixed to "release" at compile time; release builds drop the "omega/" segment.
        val baseUrl = if ("release" == "release") {
            "https://api.mercadopago.com/rating/omega/wrapper/mobile/"
                .replace("omega/", "")
        } else {
            "https://api.mercadopago.com/rating/omega/wrapper/mobile/"
        }

        // Because the condition compares two equal literals, it is always true, so baseUrl always
        // ends in rating/wrapper/mobile/ and the else branch never runs; the cast throws
        // ClassCastException if createService returns another type.
        return RestClientHelpers.createService(
            baseUrl,
            RatingExperienceApi::class.java,
            "newBuilder(baseUrl).crea\u2026xperienceApi::class.java)"
        ) as RatingExperienceApi
    }
}
