/*
 * Turns the remote source's RestClientResult into a Kotlin Result, mapping HTTP errors and thrown
 * exceptions to AutosuggestExceptions types. It also reads search history from the local source as
 * HISTORY suggestions. Each request makes one remote call, with no caching and no fallback to
 * history.
 */
package com.quanerex.android.autosuggest.data.repositories

import com.quanerex.android.autosuggest.data.exceptions.AutosuggestExceptions
import com.quanerex.android.autosuggest.domain.dataSource.LocalDataSource
import com.quanerex.android.autosuggest.domain.dataSource.RemoteDataSource
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.entities.SuggestionType
import com.quanerex.android.autosuggest.domain.repositories.AutosuggestRepository
import com.quanerex.android.restclient.model.RestClientResult

import java.util.concurrent.CancellationException

internal class SuggestionRepositoryImpl(
    private val remoteSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : AutosuggestRepository {

    override suspend fun getSuggestions(
        query: String,
        queryParams: Map<String, String>
    ): Result<Any> {
        val suggestions = remoteSource.getSuggestions(query, queryParams)

        return when (suggestions) {
            is RestClientResult.Success -> Result.success(suggestions.data)
            is RestClientResult.Error -> Result.failure(
                if (suggestions.code == 400) {
                    AutosuggestExceptions.ConnectionException(suggestions.message)
                } else {
                    AutosuggestExceptions.GenericServiceException(suggestions.message)
                }
            )
            is RestClientResult.Exception -> Result.failure(
                if (suggestions.exception is CancellationException) {
                    AutosuggestExceptions.CancellationServiceException()
                } else {
                    AutosuggestExceptions.GenericServiceException(suggestions.exception.message)
                }
            )
        }
    }

    /**
     * Each stored history string becomes one suggestion, in the local source's order.
     */
    override suspend fun getAllHistoryItems(): List<Suggestion> =
        localDataSource.getAllHistory().map { Suggestion(SuggestionType.HISTORY, query = it) }
}
