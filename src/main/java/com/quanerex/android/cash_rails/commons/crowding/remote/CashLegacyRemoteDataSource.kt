/*
 * Wraps two CrowdingService calls: one fetches a bar code string and rejects a missing or empty
 * result with ApiErrorException, the other picks a single translations project for a site from the
 * fetched list.
 */
package com.quanerex.android.cash_rails.commons.crowding.remote

import com.quanerex.android.cash_rails.commons.crowding.CrowdingItem
import com.quanerex.android.cash_rails.commons.crowding.model.ImagenCodeBase64ApiModel
import com.quanerex.android.cash_rails.commons.crowding.model.TranslationsProjects
import com.quanerex.android.cash_rails.commons.crowding.remote.api.CrowdingService
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import kotlin.text.contentEquals

class CashLegacyRemoteDataSource(private val api: CrowdingService) : CrowdingItem {

    suspend fun getImageBarCodeImageBase64(
            normalizedBillId: String?,
            highlight: Boolean = false,
    ): String {
        val response: ImagenCodeBase64ApiModel? =
                api.fetchBarCodeData(barCodeId = normalizedBillId, isShared = highlight)
        // A null response and a null bar_code both reach the null branch, so any returned string
        // is non-empty.
        return when (val result = response?.barCode) {
            null, "" ->
                throw ApiErrorException("BAR CODE - Error to get data from bar code endpoint")
            else -> result
        }
    }

    // Picks the last project whose site matches the requested site, compared in upper case.
    suspend fun getTranslationsResources(operation: String, site: String): TranslationsProjects? {
        return api.fetchProject(operation, site).projects?.findLast {
            // Only the argument is uppercased, so a request for "mx" matches a stored site "MX"
            // but not "mx"; a null stored site never matches, and no match or null projects yields
            // null.
            it.site.contentEquals(site.uppercase())
        }
    }
}
