/*
 * Fetches the change-PIN screen from the prepaid API and maps it into a PinScreen inside
 * ApiResult, turning HTTP failures into a generic Http error and any other throwable into a
 * Network error.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidDependencies
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinScreen
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinScreenDTO
import retrofit2.HttpException

internal class PinRepository(private val service: PrepaidApi, private val authUtils: PrepaidDependencies) {

    suspend fun retrieveChangePinScreen(): ApiResult<PinScreen> {
        return try {
            // If authUtils is not a SiteIdProviderImpl, the cast throws and the Throwable branch
            // returns a Network error.
            val screen: PinScreenDTO = service.getChangePinScreen(siteId = (authUtils as SiteIdProviderImpl).getSiteId())
            // Copies the top-level congratsIcon onto the nested pin; skipped when pin is null.
            screen.pin?.congratsIcon = screen.congratsIcon

            ApiResult.Success(
                PinScreen(
                    screen.title,
                    screen.icon,
                    screen.congratsIcon,
                    screen.pin,
                    screen.reAuth
                )
            )
        } catch (e: HttpException) {
            // The HttpException is not passed on; callers get only a fixed message.
            ApiResult.ApiError.Http(Throwable("Unknown Error"))
        } catch (e: Throwable) {
            ApiResult.ApiError.Network(e)
        }
    }
}
