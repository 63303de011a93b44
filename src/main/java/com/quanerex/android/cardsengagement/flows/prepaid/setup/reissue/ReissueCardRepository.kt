/*
 * Loads the reissue-card screen for the current site ID and wraps the result in an ApiResult. The
 * response fields are copied into a ReissueCard on success, and any failure is returned as an
 * ApiError value instead of being thrown.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidDependencies
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReissueCard
import retrofit2.HttpException

class ReissueCardRepository(
    private val service: PrepaidApi,
    private val authUtils: PrepaidDependencies,
) {
    suspend fun retrieveReissueCardScreen(): ApiResult<ReissueCard> = try {
        // The cast sits inside the try, so a PrepaidDependencies that is not a SiteIdProviderImpl
        // ends up as a Network error.
        with(service.initReissue((authUtils as SiteIdProviderImpl).getSiteId())) {
            ApiResult.Success(
                ReissueCard(
                    title = title,
                    reissue = reissue,
                    redirect = redirect,
                    redirectUrl = redirectUrl,
                    icon = icon
                )
            )
        }
    } catch (e: HttpException) {
        // This branch must stay above the Throwable catch, because HttpException is a Throwable.
        // It replaces the server's details with a fixed message.
        ApiResult.ApiError.Http(Throwable("Unknown Error"))
    } catch (e: Throwable) {
        // Every other failure is reported as a Network error and keeps its original exception.
        ApiResult.ApiError.Network(e)
    }
}
