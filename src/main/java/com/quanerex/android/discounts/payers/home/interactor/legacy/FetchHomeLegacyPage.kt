/*
 * Loads one page of the home feed from legacyService, starting at nextItemIndex and capped at
 * limit. After prepareRequest, the result is mapped to a HomeModel, formatted, stored as
 * pagination state, then given to handleResponse with fetchItems as its follow-up call.
 */
package com.quanerex.android.discounts.payers.home.interactor.legacy

import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.map
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

suspend fun HomeInteractorLegacy.fetchHomeLegacyPage(
    nextItemIndex: Int,
    limit: Int
): Response<Throwable, HomeModel> {
    prepareRequest()

    // A null geoLoc sends both coordinates as null, and a null extraParams sends an empty map.
    return legacyService.fetchHome(
        userId = resolveUserId(session),
        latitude = geoLoc?.latitude,
        longitude = geoLoc?.longitude,
        offset = nextItemIndex,
        limit = limit,
        extraParams = extraParams ?: emptyMap(),
    )
        .map(mapper::mapResponse)
        .map {
            // Each of these map steps returns the same model, so formatting happens before
            // savePagination sees it.
            sectionFormatter.updateSectionFormat(it)
            it
        }
        .map {
            savePagination(it)
            it
        }
        .handleResponse {
            // The follow-up call uses the same offset and limit.
            fetchItems(nextItemIndex, limit)
        }
}
