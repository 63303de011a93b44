/*
 * Calls the suggestion API and wraps the outcome in a RestClientResult. A successful response with
 * a body becomes Success, any other response becomes Error with its status code and message, and a
 * thrown exception becomes Exception.
 */
package com.quanerex.android.autosuggest.data.remoteSource.source

import com.quanerex.android.autosuggest.data.remoteSource.api.SuggestionApi
import com.quanerex.android.autosuggest.domain.dataSource.RemoteDataSource
import com.quanerex.android.restclient.model.RestClientResult

internal class RemoteDataSourceImpl(private val autosuggestApi: SuggestionApi) : RemoteDataSource {

    override suspend fun getSuggestions(
        query: String,
        queryParams: Map<String, String>
    ): RestClientResult<Any> {
        return try {
            val response = autosuggestApi.fetchSuggestions(query, queryParams)

            // A successful response with a null body also goes to Error, so the assertion below
            // only runs on a non-null body.
            if (response.isSuccessful && response.body() != null) {
                RestClientResult.Success(data = response.body()!!)
            } else {
                RestClientResult.Error(code = response.code(), message = response.message())
            }
        } catch (exception: Exception) {
            RestClientResult.Exception(exception = exception)
        }
    }
}
