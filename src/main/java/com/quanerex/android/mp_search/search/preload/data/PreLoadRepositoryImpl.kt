/*
 * Keeps search preload data in local stores. performPreLoad reads the previously stored value from
 * preLoadTimestampDatasource and hands it to the remote data source, together with this repository
 * and the attempt count. saveResponse then adds normalized title and keyword text to each action
 * and writes every non-null section of a response into its own store. retryPreLoad starts another
 * attempt after two seconds with a higher count, and loadFallbackResponse reads a response from a
 * bundled asset instead of the network.
 */
package com.quanerex.android.mp_search.search.preload.data

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.mp_search.search.commons.data.SearchDataContract
import com.quanerex.android.mp_search.search.commons.ui.LazyInitializer
import com.quanerex.android.mp_search.search.engine.TextNormalizer
import com.quanerex.android.mp_search.search.engine.local.data.actions.ActionsDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PreLoadRepositoryImpl(
    private val gson: Gson,
    private val preLoadRemoteDataSource: PreLoadRemoteDataSource,
    private val preLoadTimestampDatasource: SearchDataContract,
    private val actionsLocalDataSource: SearchDataContract,
    private val searchConfigurationsLocalDataSource: SearchDataContract,
    private val searchBarLocalDataSource: SearchDataContract,
    private val defaultScreenLocalDataSource: SearchDataContract,
    private val loadingScreenLocalDataSource: SearchDataContract,
    private val noResultsScreenLocalDataSource: SearchDataContract,
    private val errorScreenLocalDataSource: SearchDataContract,
    private val trackingConfigurationsLocalDataSource: SearchDataContract,
    private val supportSectionLocalDataSource: SearchDataContract,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PreloadDataContract {

    private val retryEnabled by lazy(LazyInitializer(2))

    /**
     * Only these three stores are checked, and the check stops at the first non-null load, so
     * stored actions alone do not count as cached data.
     */
    private fun hasCachedData(): Boolean =
        searchConfigurationsLocalDataSource.load() != null ||
        defaultScreenLocalDataSource.load() != null ||
        searchBarLocalDataSource.load() != null

    /**
     * The file name comes from the lowercased env, so "Dev" gives mp_search_fallback_dev.json. Any
     * exception, such as a missing asset or bad JSON, yields null, as does a null context.
     */
    private fun loadFallbackResponse(context: Context?, mocksEnv: String): PreLoadResponse? {
        if (context == null) return null
        return try {
            val fileName = "mp_search_fallback_${mocksEnv.lowercase()}.json"
            val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
            gson.fromJson(json, PreLoadResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun retryPreLoad(
        requesterInstanceId: String?,
        context: Context?,
        count: Int
    ) {
        // When retryEnabled is false, no further attempt is made.
        if (!(retryEnabled as Boolean)) return
        delay(2000L)
        // Each retry raises count by one, so count holds the number of attempts so far, starting
        // from DEFAULT_COUNT.
        performPreLoad(count + 1, context, requesterInstanceId)
    }

    /**
     * A section is saved only when it is non-null, so an absent section keeps its earlier stored
     * value, and a null response saves nothing.
     */
    private fun saveResponse(response: PreLoadResponse?) {
        response?.database?.actions?.let { actions ->
            // Cache normalized title + keywords at preload time.
            val enriched = actions.map { action ->
                val normalizedTitle = TextNormalizer.normalize(action.title?.text)
                // Keywords that normalize to null are dropped.
                val normalizedKeywords = action.keywords?.mapNotNull { TextNormalizer.normalize(it) }
                // apply changes the action objects in place, so the list stored in ActionsDatabase
                // holds the same instances as the response.
                action.apply {
                    this.normalizedTitle = normalizedTitle
                    // The title is wrapped in a one-element list so it can reuse splitWords; a
                    // null title gives an empty word list.
                    this.wordsInTitle = splitWords(listOf(normalizedTitle))
                    this.normalizedKeywords = normalizedKeywords
                    this.wordsInKeywords = splitWords(normalizedKeywords)
                }
            }
            actionsLocalDataSource.save(ActionsDatabase(enriched))
        }
        response?.searchConfigurations?.let {
            searchConfigurationsLocalDataSource.save(it)
        }
        response?.searchBar?.let {
            searchBarLocalDataSource.save(it)
        }
        response?.defaultScreen?.let {
            defaultScreenLocalDataSource.save(it)
        }
        response?.loadingScreen?.let {
            loadingScreenLocalDataSource.save(it)
        }
        response?.noResultsScreen?.let {
            noResultsScreenLocalDataSource.save(it)
        }
        response?.errorScreen?.let {
            errorScreenLocalDataSource.save(it)
        }
        response?.trackingConfigurations?.let {
            trackingConfigurationsLocalDataSource.save(it)
        }
        response?.supportSection?.let {
            supportSectionLocalDataSource.save(it)
        }
    }

    /**
     * Splits each item on runs of whitespace and drops empty pieces, treating null items as empty.
     * For example, ["open  card", null] gives [open, card]. A null list returns null, not an empty
     * list.
     */
    private fun splitWords(list: List<String?>?): ArrayList<String>? {
        if (list == null) return null
        val result = ArrayList<String>()
        for (item in list) {
            val words = Regex("""\s+""").split(item.orEmpty()).filter { it.isNotEmpty() }
            result.addAll(words)
        }
        return result
    }

    private suspend fun performPreLoad(
        count: Int,
        context: Context?,
        requesterInstanceId: String?
    ) = withContext(coroutineDispatcher) {
        // The stored value is passed as oldHashCode to the remote data source.
        val oldHashCode = preLoadTimestampDatasource.load()
        preLoadRemoteDataSource.fetchPreLoadTimestamp(
            count,
            context,
            requesterInstanceId,
            this@PreLoadRepositoryImpl,
            oldHashCode
        )
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
