/*
 * Loads prepaid card details and changes a card's freeze status through PrepaidApi, wrapping every
 * outcome in ApiResult. Each method gets the site id by casting the injected PrepaidDependencies
 * to SiteIdProviderImpl, then calls the service with it. A successful response becomes Success, a
 * Retrofit HttpException becomes Http, and any other Throwable becomes Network. The two calls
 * share no state and need no order.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.core.network.ApiResult.ApiError.Http
import com.quanerex.android.cardsengagement.core.network.ApiResult.ApiError.Network
import com.quanerex.android.cardsengagement.core.network.ApiResult.Success
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidDependencies
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.FreezeCard
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.FreezeStatus
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidCard
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetail
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetailDTO
import retrofit2.HttpException

class PrepaidDetailRepository(
    private val service: PrepaidApi,
    private val authUtils: PrepaidDependencies
) {

    suspend fun retrieveCardInfo(displayInfo: String?): ApiResult<PrepaidDetail> {
        return try {
            // If authUtils is not a SiteIdProviderImpl, this cast throws ClassCastException, which
            // the Throwable branch returns as Network.
            val siteId = (authUtils as SiteIdProviderImpl).getSiteId()
            val response: PrepaidDetailDTO = service.getPrepaidDetail(siteId, displayInfo)
            // The freeze option is shown first, followed by the remaining card actions
            val prepaidConfigurationOptions = listOf(response.freeze) + response.prepaidActions
            // Expiry is built by concatenation, for example month "08", separator "/" and year
            // "27" give "08/27".
            val prepaidCard = PrepaidCard(
                response.card.fourLastDigit,
                response.card.cardholderName,
                response.card.expirationMonth +
                    response.card.dateSeparator +
                    response.card.expirationYear
            )
            // Freeze is passed on both as its own field and as the first entry of the options
            // list.
            Success(
                PrepaidDetail(
                    response.message,
                    response.title,
                    prepaidCard,
                    response.freeze,
                    prepaidConfigurationOptions,
                    response.helpLink,
                    response.cardImage,
                    response.realestate,
                    response.banner
                )
            )
        } catch (httpException: HttpException) {
            // This branch must come before the Throwable one, which would otherwise also take HTTP
            // failures.
            Http(httpException)
        } catch (ex: Throwable) {
            Network(ex)
        }
    }

    suspend fun processPauseStatus(freezeCard: String, freezeValue: Boolean): ApiResult<FreezeStatus> {
        return try {
            val siteId = (authUtils as SiteIdProviderImpl).getSiteId()
            // The request body pairs the requested freeze value with the card identifier string,
            // and the service's FreezeStatus is returned unchanged.
            val response: FreezeStatus = service.updateFreezeStatus(siteId, FreezeCard(freezeValue, freezeCard))
            Success(response)
        } catch (httpException: HttpException) {
            Http(httpException)
        } catch (ex: Throwable) {
            Network(ex)
        }
    }
}
