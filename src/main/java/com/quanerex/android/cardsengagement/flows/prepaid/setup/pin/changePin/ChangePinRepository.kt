/*
 * Fetches the change-PIN congratulations content from the prepaid API for the current site and
 * wraps it in an ApiResult, turning HTTP failures and any other throwable into separate error
 * cases.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidDependencies
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.CongratsChangePin
import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation.Status
import retrofit2.HttpException

class ChangePinRepository(
    val service: PrepaidApi,
    val authUtils: PrepaidDependencies
) {
    suspend fun retrieveCongrats(): ApiResult<CongratsChangePin> {
        return try {
            // If authUtils is not a SiteIdProviderImpl, the cast throws ClassCastException, which
            // the Throwable branch reports as a Network error.
            val response = service.getChangePinCongrats((authUtils as SiteIdProviderImpl).getSiteId())
            // The status is always SUCCESS on this path.
            ApiResult.Success(
                CongratsChangePin(
                    response.text1,
                    response.congratsIcon,
                    response.text2,
                    response.button,
                    Status.SUCCESS
                )
            )
        } catch (exception: HttpException) {
            // The HTTP code and body are not passed on; callers get only this fixed message.
            ApiResult.ApiError.Http(Throwable("Unknown Error"))
        } catch (throwable: Throwable) {
            // This branch comes after HttpException because HttpException is also a Throwable and
            // would otherwise be caught here.
            ApiResult.ApiError.Network(throwable)
        }
    }
}
