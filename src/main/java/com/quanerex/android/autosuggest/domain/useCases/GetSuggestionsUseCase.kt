/*
 * Builds autocomplete results by combining search history with remote suggestions, emitted as a
 * flow that starts with a loading state. invoke adds an "a.rb" parameter for the filters that
 * still need a logo and queries the repository. If the request fails for any reason but
 * cancellation, it emits filtered history instead. If it succeeds, it stores the returned logos on
 * the caller's FilterDTO objects, keeps at most limit matching history entries, appends the remote
 * suggestions, deduplicates and reorders them, and emits the list. getHistories is the shared
 * history loader.
 */
package com.quanerex.android.autosuggest.domain.useCases

import com.google.android.gms.internal.mlkit_vision_face.J3
import com.quanerex.android.autosuggest.data.exceptions.AutosuggestExceptions
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.android.autosuggest.data.repositories.SuggestionRepositoryImpl
import com.quanerex.android.autosuggest.domain.common.DomainResult
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.entities.SuggestionType
import com.quanerex.android.autosuggest.domain.repositories.AutosuggestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSuggestionsUseCase(private val repository: AutosuggestRepository) {

    /**
     * Each collection performs a new request; limit caps only the history entries, not the remote
     * suggestions.
     */
    operator fun invoke(
        endpoint: String,
        params: Map<String, String>,
        filterDTO: FilterDTO?,
        filtersDTO: List<FilterDTO>?,
        limit: Int = 2
    ): Flow<DomainResult> = flow {
        emit(DomainResult.Loading2.LOADING)
        // Builds "filterId:value" pairs for the filters whose logo still has to be fetched
        var endpointRb = ""
        // With filterIds "brand" and "color" whose params hold "x" and "red", this builds
        // "brand:x,color:red". A missing param value is written as "null".
        val filterDTOS = filtersDTO?.filter { i -> i.shouldGetLogo == true }
        filterDTOS?.forEachIndexed { index, filterDTO ->
            endpointRb = "$endpointRb${filterDTO.filterId}:${
                filterDTO.params?.get(filterDTO.filterId)
            }"
            if (index < filterDTOS.size - 1) {
                endpointRb = "${endpointRb},"
            }
        }

        // When no filter needs a logo, or filtersDTO is null, params go through unchanged;
        // otherwise plus returns a new map with "a.rb" set.
        val queryParametersByUser = if (endpointRb.isNotBlank()) {
            params.plus("a.rb" to endpointRb)
        } else params


        val response = (repository as SuggestionRepositoryImpl).getSuggestions(
            endpoint,
            queryParametersByUser
        )
        response.onFailure { exception ->
            when (exception) {
                // A cancelled request emits nothing
                is AutosuggestExceptions.CancellationServiceException -> {
                }

                else -> {
                    // The fallback list is the history filtered by filtersDTO; J3.a gets no filter
                    // here.
                    emit(
                        DomainResult.Success2(getHistories(null, filtersDTO))
                    )
                }
            }
        }.onSuccess { httpResult ->
            val listRespSugeestion = getHistories(null, null).toMutableList()

            // A non-empty logo is stored on the matching caller's filter and clears shouldGetLogo,
            // so later calls leave that filter out of "a.rb".
            httpResult.filterLogos?.forEach { siteFilter ->
                filtersDTO?.find { it.filterId == siteFilter.filterId }?.apply {
                    siteFilter.filterLogo?.takeIf { it.isNotEmpty() }?.let {
                        logo = siteFilter.filterLogo
                        shouldGetLogo = false
                    }
                }
            }

            // Only the first filter and its first value are used. The filter id "official_store"
            // marks an OFFICIAL_STORE suggestion, and a null suggestedQueries gives an empty list.
            val suggestions = httpResult.suggestedQueries?.map { suggestedQuery ->
                val filter = suggestedQuery.filters?.firstOrNull()
                val filterId = filter?.id
                val filterValue = filter?.values?.firstOrNull()
                if (filterValue != null) {
                    Suggestion(
                        type = if (filterId == "official_store") SuggestionType.OFFICIAL_STORE
                        else SuggestionType.SUGGESTION,
                        title = suggestedQuery.name,
                        subtitle = filterValue.name,
                        matchStart = suggestedQuery.matchStart,
                        matchEnd = suggestedQuery.matchEnd,
                        filterId = filterId,
                        filterValueId = filterValue.id,
                        isVerifiedStore = suggestedQuery.isVerifiedStore ?: false
                    )
                } else {
                    Suggestion(
                        type = SuggestionType.SUGGESTION,
                        title = suggestedQuery.name,
                        matchStart = suggestedQuery.matchStart,
                        matchEnd = suggestedQuery.matchEnd,
                        filterId = filterId
                    )
                }
            }?.toList() ?: emptyList()

            listRespSugeestion.apply {
                // Keeps history entries whose title starts with q, ignoring case. Components that
                // are not Suggestion count as having an empty title, so they stay only when q is
                // empty.
                params["q"]?.let { query ->
                    retainAll {
                        (it as? Suggestion)?.title.orEmpty()
                            .lowercase()
                            .startsWith(query.lowercase())
                    }
                }

                // With limit 2 and five matching entries, subList(2, 5).clear() keeps the first
                // two before the remote suggestions are appended.
                if (size > limit) {
                    subList(limit, this.size).clear()
                }

                addAll(suggestions)
            }


            // Every component must be a Suggestion, or the cast throws.
            val officialStorewithfilter = listRespSugeestion.partition { component ->
                (component as Suggestion).type == SuggestionType.OFFICIAL_STORE
            }

            // Non official-store suggestions first, without repeated titles; official stores last
            listRespSugeestion.clear()
            // distinctBy keeps the first occurrence, so a history entry wins over a remote
            // suggestion with the same title, ignoring case. Null titles share one empty key.
            listRespSugeestion.addAll(
                officialStorewithfilter.second.distinctBy { (it as Suggestion).title?.uppercase().orEmpty() })
            listRespSugeestion.addAll(officialStorewithfilter.first)

            // J3.b with the filter list runs before J3.a, the reverse of the order in
            // getHistories.
            J3.b(listRespSugeestion, filtersDTO)
            J3.a(filterDTO, listRespSugeestion)
            emit(DomainResult.Success2(listRespSugeestion))
        }


    }

    /**
     * Returns a new mutable list of all history items after J3.a with query, then J3.b with
     * filters.
     */
    private suspend fun getHistories(
        query: FilterDTO?,
        filters: List<FilterDTO>?
    ): MutableList<Component> {
        val suggestionRepositoryImpl = repository as SuggestionRepositoryImpl
        val uniqueSuggestions = suggestionRepositoryImpl.getAllHistoryItems()
        return uniqueSuggestions.toMutableList().apply {
            J3.a(query, this)
            J3.b(this, filters)
        }
    }

}
