/*
 * Streams the stored history items as a domain result. Collecting the flow first emits the loading
 * state. It then reads every history item from the repository, which must be a
 * SuggestionRepositoryImpl, passes the list through J3.b with the filter list and J3.a with the
 * single filter, and emits it as a success.
 */
package com.quanerex.android.autosuggest.domain.useCases

import com.google.android.gms.internal.mlkit_vision_face.J3
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.android.autosuggest.data.repositories.SuggestionRepositoryImpl
import com.quanerex.android.autosuggest.domain.common.DomainResult
import com.quanerex.android.autosuggest.domain.repositories.AutosuggestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHistorysUseCase(private val repository: AutosuggestRepository) {

    /**
     * This is not an operator, so callers must write invoke explicitly; nothing runs until the
     * flow is collected.
     */
    fun invoke(
        filterDTO: FilterDTO?,
        filtersDTO: List<FilterDTO>?): Flow<DomainResult> = flow {
        emit(DomainResult.Loading2.LOADING)
        // Any other AutosuggestRepository implementation makes collection fail with a
        // ClassCastException.
        val suggestionRepositoryImpl = repository as SuggestionRepositoryImpl
        // The J3 calls receive a mutable copy of the history items.
        val list = suggestionRepositoryImpl.getAllHistoryItems().toMutableList()
        J3.b(list, filtersDTO)
        J3.a(filterDTO, list)
        emit(DomainResult.Success2(list))
    }

}
