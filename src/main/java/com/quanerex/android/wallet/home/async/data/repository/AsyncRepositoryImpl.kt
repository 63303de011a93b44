/*
 * Fetches a section from the network, maps it to a HomeModel2, and saves its content to the
 * storage chosen by its type before returning it.
 */
package com.quanerex.android.wallet.home.async.data.repository

import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.HomeSectionMarker
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage
import com.quanerex.android.wallet.home.async.api.SectionAsyncApi
import com.quanerex.android.wallet.home.loading.SectionMapper
import com.quanerex.android.wallet.home.loading.remote.rest.response.SectionResponse
import com.quanerex.android.wallet.home.utils.ErrorUtils

class AsyncRepositoryImpl(
    private val sectionResponseMapper: SectionMapper,
    private val sectionStorageRegistry: HomeSectionMarker,
    private val api: SectionAsyncApi
) : AsyncRepository() {
    override suspend fun getAsyncData(sectionsUrl: String, path: String): HomeModel2? {
        // The address is sectionsUrl and path joined by one slash; the unwrapped result is typed
        // as a non-null SectionResponse.
        val response: SectionResponse = ErrorUtils.unwrapResponse(api.fetchSection("$sectionsUrl/$path"))
        val home = sectionResponseMapper.mapSection(response)
        // Saving is skipped when mapping gives null or no storage matches the type; the casts
        // throw ClassCastException for other concrete classes.
        home?.let {
            (sectionStorageRegistry as ApiSectionRegistry).findStorage(it.type)?.run {
                (this as SharedPreferencesStorage).save(it.id, it.content)
            }
        }
        return home
    }
}
