/*
 * Answers a search query by publishing successive SearchResult values into a StateFlow. A blank
 * query shows the default screen. Any other query runs the local actions search, fills the
 * loading-placeholder sections, then checks connectivity and the minimum-length threshold. Short
 * queries stop at local results. Longer ones publish local results with a loading flag, then
 * either raise the network error or fetch remote sections and append them. Every emission goes
 * through updateState, which merges partial changes into the current state.
 */
package com.quanerex.android.mp_search.search.engine

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.mp_search.search.commons.ContextHolder
import com.quanerex.android.mp_search.search.commons.SearchCommonsContract
import com.quanerex.android.mp_search.search.engine.configurations.ConfigurationsListener
import com.quanerex.android.mp_search.search.engine.configurations.RemoteSearchConfigurations
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurations
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurationsRepositoryImpl
import com.quanerex.android.mp_search.search.engine.configurations.SearchEngineConfigProviderImpl
import com.quanerex.android.mp_search.search.engine.local.data.actions.ActionsDataContract
import com.quanerex.android.mp_search.search.engine.remote.data.RemoteDataListener
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.actions.data.Action
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSection
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategory
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSection
import com.quanerex.android.mp_search.search.sections.fujisdui.data.FujiSDUISection
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.Card
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSection
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain.DefaultScreenRepository
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.domain.LoadingScreenRepository
import com.quanerex.android.mp_search.search.uistorage.support.domain.SupportRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchUseCaseImpl(
    private val actionsRepository: ActionsDataContract,
    private val searchRepository: RemoteDataListener,
    private val getDefaultScreenUseCase: DefaultScreenRepository,
    private val getLoadingScreenUseCase: LoadingScreenRepository,
    private val getSupportSectionUseCase: SupportRepository,
    getRemoteSearchConfigurationsUseCase: ConfigurationsListener,
    private val searchResultsMerger: SearchEngineContract,
    private val networkChecker: SearchCommonsContract,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SearchEngineListener {

    // Loads the stored configurations and the derived remote search settings once, caching both
    private val remoteSearchSettings: RemoteSearchConfigurations = run {
        // The cast requires this concrete provider; any other ConfigurationsListener throws
        // ClassCastException while the class is being constructed.
        val configProvider = getRemoteSearchConfigurationsUseCase as SearchEngineConfigProviderImpl
        var searchConfigurations = configProvider.searchConfigurations
        // Storage is read only when the provider holds no configurations yet, and the result is
        // written back so later instances sharing the provider skip the read.
        if (searchConfigurations == null) {
            searchConfigurations =
                (configProvider.repository as SearchConfigurationsRepositoryImpl).storage.get() as SearchConfigurations?
            configProvider.searchConfigurations = searchConfigurations
        }
        // Cached remote settings win; otherwise each field falls back to its default when the
        // stored configurations or that field is null, and the result is cached on the provider.
        configProvider.remoteSearchConfigurations ?: RemoteSearchConfigurations(
            searchConfigurations?.waitToRemoteSearch ?: DEFAULT_WAIT_TO_REMOTE_SEARCH,
            searchConfigurations?.minCharactersToRemoteSearch ?: DEFAULT_MIN_CHARACTERS_TO_REMOTE_SEARCH,
        ).also { configProvider.remoteSearchConfigurations = it }
    }

    /**
     * Each screen repository is called at most once per instance, on first use rather than at
     * construction.
     */
    private val defaultScreenSections by lazy { getDefaultScreenUseCase() }
    private val loadingPlaceholder by lazy { getLoadingScreenUseCase() }
    private val supportSection by lazy { getSupportSectionUseCase() }

    /**
     * Observers see every intermediate state, so one query can emit up to three values, for
     * example local-with-loading, then the network error or the remote results.
     */
    val state = MutableStateFlow(SearchResult())

    /**
     * A null response or null categories becomes an empty list, so the remote step then appends
     * nothing.
     */
    private suspend fun performRemoteSearch(key: String): List<SearchSection> =
        searchRepository.search(key, false)?.categories.orEmpty()

    override suspend fun performSearch(query: String?) {
        // Null, empty or whitespace-only queries reset both flags and skip all local and remote
        // work.
        if (query.isNullOrBlank()) {
            updateState(defaultScreenSections, false, false)
            return
        }

        val sortedActions = actionsRepository.searchActions(query)

        // Keyed by section id, so only a placeholder section whose id is "actions" can receive
        // local items; every other section gets null items.
        val filteredResults = mapOf(
            ACTIONS_KEY to sortedActions
        )

        val connectivityManager = (networkChecker as ContextHolder).context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // Only Wi-Fi or cellular transports count as internet; no active network or no
        // capabilities yields false, as does any other transport.
        val hasInternet = connectivityManager.getNetworkCapabilities(network)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        // With the default threshold of 3, "ab" stays local-only while "abc" qualifies for remote
        // search.
        val hasMinChars =
            query.length >= remoteSearchSettings.minCharactersToRemoteSearch || query.lowercase() == ""
        val isLoadingRemote = hasMinChars && hasInternet

        // Sections follow the placeholder order and are kept only when they have local items or a
        // remote search is pending. For example, "ab" with no matching actions drops every
        // section.
        val initialSections: List<SearchSection> = loadingPlaceholder.mapNotNull { section ->
            val items = filteredResults[section.id]

            if (!items.isNullOrEmpty() || isLoadingRemote) {
                // Section types not listed here are dropped.
                when (section) {
                    is ActionsSection -> {
                        // Items are narrowed to Action, showAllActions comes from the merger's
                        // engine configuration, and positions are numbered only after the copy, so
                        // they reflect the final list.
                        section.copy(
                            content = section.content?.copy(
                                items = items?.filterIsInstance<Action>(),
                                showAllActions = (searchResultsMerger as SearchResultsMergerImpl)
                                    .getLocalAlgorithmConfigurationsUseCase.getEngineConfig().showAllActions,
                            ),
                            isLoadingRemote = isLoadingRemote,
                        ).also { updatedSection ->
                            SearchResultsMergerImpl.assignPositions(updatedSection.content?.items)
                        }
                    }

                    is FujiSDUISection -> section.copy(isLoadingRemote = isLoadingRemote)

                    is HorizontalCardsSection -> section.copy(
                        content = section.content?.copy(
                            cards = items?.filterIsInstance<Card>(),
                        ),
                        isLoadingRemote = isLoadingRemote,
                    )

                    is ActivitiesCategory -> section.copy(
                        content = section.content?.copy(
                            activities = items?.filterIsInstance<Activity>(),
                        ),
                        isLoadingRemote = isLoadingRemote,
                    )

                    is FaqsSection -> section.copy(
                        content = section.content?.copy(
                            faqs = items?.filterIsInstance<Faq>(),
                        ),
                        isLoadingRemote = isLoadingRemote,
                    )

                    else -> null
                }
            } else {
                null
            }
        }
        // Below the threshold, the support section is appended once, only when some section
        // remains. The error flag keeps its previous value.
        if (!hasMinChars) {
            val sectionsToShow = initialSections.toMutableList().apply {
                if (isNotEmpty()) {
                    supportSection?.takeIf { support -> !contains(support) }?.let(::add)
                }
            }
            updateState(sectionsToShow, false)
            return
        }

        // Local results are published with loading on before the connectivity check, so an offline
        // query briefly shows loading before the error.
        updateState(
            sections = initialSections,
            isLoadingRemote = true,
        )

        if (!hasInternet) {
            // Sections stay as published; the error flag set here persists through later searches
            // until a blank query resets it.
            updateState(isLoadingRemote = false, shouldShowNetworkError = true)
            return
        }

        performRemoteSearchAsync(initialSections = initialSections, key = query)
    }

    private suspend fun performRemoteSearchAsync(initialSections: List<SearchSection>, key: String) {
        // coroutineScope suspends until the launched child completes, so performSearch returns
        // only after the remote results are published, and a failure in the remote call is
        // rethrown to the caller.
        coroutineScope {
            launch(dispatcher) {
                val remoteSections = performRemoteSearch(key)
                // Remote sections are appended after the local ones, never interleaved.
                updateState(
                    sections = initialSections + remoteSections,
                    isLoadingRemote = false,
                )
            }
        }
    }

    /**
     * A null argument keeps the current value for that field; update retries the lambda if another
     * emission lands concurrently, so merges are not lost.
     */
    private fun updateState(
        sections: List<SearchSection>? = null,
        isLoadingRemote: Boolean? = null,
        shouldShowNetworkError: Boolean? = null,
    ) {
        state.update { current ->
            SearchResult(
                categories = sections ?: current.categories,
                isLoadingRemote = isLoadingRemote ?: current.isLoadingRemote,
                shouldShowNetworkError = shouldShowNetworkError ?: current.shouldShowNetworkError,
            )
        }
    }

    companion object {
        private const val ACTIONS_KEY = "actions"
        /**
         * Defaults used only when no stored configuration supplies a value.
         */
        private const val DEFAULT_WAIT_TO_REMOTE_SEARCH = 300L
        private const val DEFAULT_MIN_CHARACTERS_TO_REMOTE_SEARCH = 3
    }

}
