/*
 * Builds the suggestion repository from the optional config map. A REST service for the base URL
 * feeds the remote source, and a history manager for the platform id feeds the local source. Each
 * call to createRepository builds a new service, both sources and a new repository.
 */
package com.quanerex.android.autosuggest.di

import android.app.Application

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.autosuggest.data.localSource.LocalDataSourceImpl
import com.quanerex.android.autosuggest.data.remoteSource.api.SuggestionApi
import com.quanerex.android.autosuggest.data.remoteSource.source.RemoteDataSourceImpl
import com.quanerex.android.autosuggest.data.repositories.SuggestionRepositoryImpl
import com.quanerex.android.history.search.HistorySearchManager

internal class AutosuggestComponentImpl(
    val application: Application,
    private val config: Map<String, String>? = null
) : AutosuggestComponent {

    override fun createRepository(): SuggestionRepositoryImpl {
        val baseUrl = config?.get("BASE_URL_KEY") ?: "https://api.autosuggest.example/"
        // Without BASE_URL_KEY the built-in default URL is used. The service is cast to
        // SuggestionApi, so a service of another type throws ClassCastException here.
        val suggestionApi =
            MoneyAmountUtils.createRestService(baseUrl, SuggestionApi::class.java, "create(...)") as SuggestionApi
        val remoteDatasource = RemoteDataSourceImpl(suggestionApi)

        val platformId = config?.get("PLATFORM_ID_KEY") ?: ""
        config?.get("HISTORY_PROXY_KEY")

        val historySearchManager =
            if (platformId.isNotEmpty()) {
                // The non-null assertion throws NullPointerException if getInstance returns null.
                HistorySearchManager.getInstance(application.applicationContext, platformId)!!
            } else {
                HistorySearchManager.getInstance(application.applicationContext, "")!!
            }

        val localDataSource = LocalDataSourceImpl(historySearchManager)

        return SuggestionRepositoryImpl(remoteSource = remoteDatasource, localDataSource = localDataSource)
    }
}
