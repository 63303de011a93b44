/*
 * Fetches a page from promotionHubService and maps it to a HomeModel. It formats the sections and
 * saves pagination through the same chain as the home fetches, with no prepareRequest call first.
 * The follow-up given to handleResponse is this same function, run again for the same page.
 */
package com.quanerex.android.discounts.payers.home.interactor.legacy

import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.map
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

import kotlinx.coroutines.withContext

suspend fun HomeInteractorLegacy.fetchPromotionHubPage(
    nextItemIndex: Int,
    limit: Int
): Response<Throwable, HomeModel> {
    // Missing location gives null latitude and longitude, and missing extraParams becomes an empty
    // map.
    return promotionHubService.fetchHome(
        userId = resolveUserId(session),
        latitude = geoLoc?.latitude,
        longitude = geoLoc?.longitude,
        offset = nextItemIndex,
        limit = limit,
        extraParams = extraParams ?: emptyMap(),
    )
        .map(mapper::mapResponse)
        .map {
            // Side-effect step: the lambda returns its input, so formatting comes before
            // savePagination on one model.
            sectionFormatter.updateSectionFormat(it)
            it
        }
        .map {
            savePagination(it)
            it
        }
        .handleResponse {
            // The follow-up request repeats this page fetch on the IO dispatcher
            withContext(dispatcherProvider.io()) {
                // Same nextItemIndex and limit, so the repeat asks for this exact page again.
                fetchPromotionHubPage(nextItemIndex, limit)
            }
        }
}
