/*
 * Supplies the quick filter list and keeps it in memory once it is non-empty. The list is remote
 * filters, fetched with retries and mapped against filters stored as JSON in shared preferences,
 * followed by those stored filters. addPreSelectedCategories only has an effect if it is called
 * before that list is first built, because later calls return the held list without rebuilding it.
 */
package com.quanerex.android.discovery.interactor

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.quanerex.android.discovery.core.model.Error
import com.quanerex.android.discovery.core.model.Response
import com.quanerex.android.discovery.core.model.ResponseMapper
import com.quanerex.android.discovery.core.model.ResponseSuccess
import com.quanerex.android.discovery.dtos.Quickfilter
import com.quanerex.android.discovery.repository.RepositoryContract
import com.quanerex.android.discovery.repository.SettingsRepository
import com.quanerex.android.discovery.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class FiltersInteractor(private val repository: RepositoryContract) {

    /**
     * This is the held result of retrieveFilters; while it stays empty, each call rebuilds it from
     * storage and the network.
     */
    private var filters: List<Quickfilter> = emptyList()
    private var preselectedTags: List<String>? = null
    private var preselectedTitle: String? = null
    private var preselectedColor: String? = null

    // Asks the repository again, up to [retries] more times, while the call fails.
    private suspend fun getRemoteFilters(retries: Int): Response<Throwable, List<Quickfilter>> {
        val response = repository.getFilters()
        if (response is Error && retries > 0) {
            return getRemoteFilters(retries - 1)
        }
        return response
    }

    fun addPreSelectedCategories(categories: List<String>, name: String, color: String?) {
        this.preselectedTags = categories
        this.preselectedTitle = name
        this.preselectedColor = color
    }

    suspend fun retrieveFilters(): List<Quickfilter> = withContext(Dispatchers.IO) {
        if (filters.isNotEmpty()) {
            return@withContext filters
        }

        // This needs the repository to be a SettingsRepository; any other RepositoryContract makes
        // the cast throw a ClassCastException.
        val storedJson: String? = (repository as SettingsRepository).context
            .getSharedPreferences("discovery_settings", Context.MODE_PRIVATE)
            .getString(SettingsRepository.QUICKFILTERS_KEY, null)
        val cachedFilters: List<Quickfilter> = if (storedJson != null) {
            val type: Type = TypeToken.getParameterized(List::class.java, Quickfilter::class.java).type
            // A null parse result falls back to an empty list.
            JsonUtils.fromJson(storedJson, type) as List<Quickfilter>?
                ?: emptyList()
        } else {
            emptyList()
        }

        // Three retries allow at most four calls to getFilters, and a final failure adds no
        // dynamic filters. The mapper is given the stored filters as well as this interactor.
        val dynamicFilters: List<Quickfilter> =
            ResponseMapper.map(getRemoteFilters(3),
                FilterTagMapper(this@FiltersInteractor, cachedFilters)
            ).let {
                when (it) {
                    is Error -> emptyList()
                    is ResponseSuccess -> it.value
                }
            }

        // Remote filters come first and stored ones follow, so 2 remote and 3 stored filters give
        // 5 entries.
        val allFilters = dynamicFilters + cachedFilters
        filters = allFilters

        // The tags are joined with commas, so ["a","b"] becomes "a,b", and an empty tag list gives
        // an empty string.
        val preselectedFilter = Quickfilter((preselectedTags ?: emptyList()).joinToString(separator = ","), preselectedTitle, 0L)
        preselectedFilter.setFilterColorSet(preselectedColor)
        preselectedFilter.setChecked(true)
        // The preselected entry is added only to the held list and not to the value this call
        // returns, so it appears from the next call on.
        if (!preselectedFilter.tag.isNullOrEmpty() && preselectedFilter.title != null) {
            filters = allFilters + listOf(preselectedFilter)
        }

        allFilters
    }
}
