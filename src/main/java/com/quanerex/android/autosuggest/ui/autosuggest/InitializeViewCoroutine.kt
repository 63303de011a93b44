/*
 * Finishes autosuggest screen setup once its asynchronous inputs are ready. It awaits the service
 * provider, flags and experiment, builds repositories and use cases into a view model factory, and
 * stores the resulting view model on the activity. It then wires the toolbar from the deep link
 * parameters, adds at most one zero-state view, ends loading and starts collecting view model
 * state and events. Most steps read and write fields on the passed activity, so later steps rely
 * on values set earlier, such as searchByImageEnabled being narrowed before the toolbar uses it.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.mlkit_vision_common.p
import com.quanerex.android.autosuggest.R
import com.quanerex.android.autosuggest.data.localSource.LocalSearchSource
import com.quanerex.android.autosuggest.data.localSource.localStorage.LocalStorage
import com.quanerex.android.autosuggest.data.localSource.localStorage.provider.LocalStorageProvider
import com.quanerex.android.autosuggest.data.remoteSource.api.AutosuggestSearchApi
import com.quanerex.android.autosuggest.data.remoteSource.api.AutosuggestSuggestionApi
import com.quanerex.android.autosuggest.data.remoteSource.source.RemoteSearchSource
import com.quanerex.android.autosuggest.data.remoteSource.source.RemoteSearchSource2
import com.quanerex.android.autosuggest.data.repositories.AutosuggestRepository
import com.quanerex.android.autosuggest.data.repositories.RemoteSuggestionRepository
import com.quanerex.android.autosuggest.data.repositories.SearchHistoryRepository
import com.quanerex.android.autosuggest.di.AutosuggestServiceProvider
import com.quanerex.android.autosuggest.di.ServiceProvider
import com.quanerex.android.autosuggest.domain.entities.AutosuggestExperiment
import com.quanerex.android.autosuggest.domain.useCases.ClearHistoryUseCase
import com.quanerex.android.autosuggest.domain.useCases.ClearUseCase
import com.quanerex.android.autosuggest.domain.useCases.DeleteUseCase
import com.quanerex.android.autosuggest.domain.useCases.FetchUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetHistoryUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetSuggestionsUseCase
import com.quanerex.android.autosuggest.domain.useCases.HistoryUseCase
import com.quanerex.android.autosuggest.domain.useCases.SearchUseCase
import com.quanerex.android.autosuggest.ui.autosuggest.zerostate.AutosuggestSingletonZeroStateView
import com.quanerex.android.autosuggest.ui.autosuggest.zerostate.AutosuggestZeroStateView
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.autosuggest.ui.extensions.setQuery
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModel
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModelFactory
import com.quanerex.android.commons.core.utils.CountryConfigManager

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@Suppress("NestedBlockDepth")
internal suspend fun initializeViewCoroutine(
    serviceProviderDeferred: Deferred<ServiceProvider>,
    activity: AutosuggestActivity,
    searchByImageDeferred: Deferred<Boolean>,
    earlyClickDeferred: Deferred<Boolean>,
    redesignExperimentDeferred: Deferred<AutosuggestExperiment>,
    searchWithMeliDeferred: Deferred<Boolean>
) {
    // Each await suspends until its value is ready and rethrows that Deferred's failure, which
    // ends setup before any view model exists.
    val serviceProvider = serviceProviderDeferred.await()
    activity.searchByImageEnabled = searchByImageDeferred.await()
    // The early-click flag is stored in searchTargetEnabled.
    activity.searchTargetEnabled = earlyClickDeferred.await()
    val experiment = redesignExperimentDeferred.await()
    val searchWithMeli = searchWithMeliDeferred.await()

    // Smart-casts the provider for the calls below and throws ClassCastException if it is another
    // ServiceProvider type.
    serviceProvider as AutosuggestServiceProvider
    // One repository backs five use cases; history lives in a separate local storage under the
    // "search" key.
    val repository = AutosuggestRepository(
        RemoteSearchSource(serviceProvider.suggestionApi() as AutosuggestSuggestionApi),
        LocalSearchSource(serviceProvider.localDatabase())
    )
    val historyRepository = SearchHistoryRepository(LocalStorage("search", provider = LocalStorageProvider()))
    val viewModelFactory = AutosuggestViewModelFactory(
        getSuggestionsUseCase = GetSuggestionsUseCase(repository),
        historyUseCase = HistoryUseCase(repository),
        clearUseCase = ClearUseCase(repository),
        fetchUseCase = FetchUseCase(repository),
        deleteUseCase = DeleteUseCase(repository),
        getHistoryUseCase = GetHistoryUseCase(historyRepository),
        clearHistoryUseCase = ClearHistoryUseCase(historyRepository),
        searchUseCase = SearchUseCase(RemoteSuggestionRepository(RemoteSearchSource2(serviceProvider.searchApi() as AutosuggestSearchApi)))
    )

    // ViewModelProvider reuses a view model already held for this activity, so the factory is only
    // used when none exists; the apply block runs on either.
    activity.viewModel = ViewModelProvider(activity, viewModelFactory).get(AutosuggestViewModel::class.java).apply {
        // The deep link is applied before the experiment fields are set, and siteId is null when
        // no country config is found.
        applyDeepLink(activity.deepLinkUri, CountryConfigManager.getCurrentCountryConfig(activity)?.siteId)
        isFirstLoad = false
        this@apply.experiment = experiment
        this@apply.searchWithMeli = searchWithMeli
    }

    // Setup UI
    activity.searchByImageEnabled = activity.searchByImageEnabled && activity.viewModel?.hasSearchTarget() != true
    activity.updateSearchHint(activity.viewModel?.currentFilter())

    // A null binding skips all toolbar wiring below.
    activity.toolbarDelegate.binding?.apply {
        // A non-blank placeholder from the deep link replaces the hint, truncated at the end if
        // too long.
        activity.viewModel?.deepLinkParams?.get(DeepLinkKeyParams.PLACEHOLDER.key)?.let { placeholder ->
            if (placeholder.isNotBlank()) {
                activity.toolbarDelegate.binding?.inputSearch?.apply {
                    hint = placeholder
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
        // A missing query becomes an empty string.
        val query = activity.viewModel?.deepLinkParams?.get(DeepLinkKeyParams.QUERY.key) ?: ""

        p.f(deleteButton, query.isNotBlank())
        inputSearch.setQuery(query)

        // The tooltip check is passed as a lambda, so it runs only when the delegate calls it.
        activity.toolbarDelegate.showSearchByImage(
            dto = activity.viewModel?.currentFilter(),
            shouldAddSearchByImage = activity.searchByImageEnabled,
            shouldShowSearchByImageTooltip = { activity.shouldShowSearchByImageTooltip(this@apply) }
        )

        val searchSuggestionCloseButtonAccessibility = activity.getString(
            R.string.search_suggestion_close_button_accessibility
        )
        deleteButton.contentDescription = searchSuggestionCloseButtonAccessibility

        val sbiAccessibilityText = activity.getString(
            R.string.search_suggestion_sbi_button_accessibility
        )
        searchByImageButton.contentDescription = sbiAccessibilityText
        // The click listener is attached only when the narrowed flag is still true.
        if (activity.searchByImageEnabled) {
            activity.toolbarDelegate.binding?.searchByImageButton?.setOnClickListener {
                activity.showSearchByImageSelector()
            }
        }
        // The watcher is added after setQuery, so setting the initial deep-link query does not
        // reach it.
        inputSearch.addTextChangedListener(
            SearchTextWatcher(this@apply, activity)
        )
        inputSearch.setOnKeyListener(SearchKeyListener(inputSearch, activity))
        deleteButton.setOnClickListener(ClearButtonClickListener(this))
    }

    // An active webkit holder takes precedence; the experiment view is used only otherwise, and
    // neither is added when the experiment is not a ZeroStateExperiment.
    if (AutosuggestWebkitHolder.isActive) {
        val singleton = AutosuggestSingletonZeroStateView(activity)
        activity.singletonZeroStateView = singleton
        activity.binding.zeroStateContainer.addView(singleton)
        // Applies the holder's current load state so the new view matches progress already made.
        singleton.applyLoadState(AutosuggestWebkitHolder.loadState)
        activity.webkitView = AutosuggestWebkitHolder.bind(
            webkitSlot = singleton.webkitSlot,
            onQueryReceived = { query -> activity.onQueryReceived(query) },
            onEventReceived = { eventName, eventData ->
                singleton.onEventReceived(eventName, eventData)
            }
        )
        activity.binding.searchBar.setKeyboardHideTargetView(activity.webkitView)
    } else if (experiment is AutosuggestExperiment.ZeroStateExperiment) {
        activity.prefetchQuery = experiment
        val zeroStateView = AutosuggestZeroStateView(activity)
        zeroStateView.setOnZeroStateEventListener { event -> activity.onZeroStateEvent(event) }
        zeroStateView.setup(experiment)
        activity.zeroStateView = zeroStateView
        activity.binding.zeroStateContainer.addView(zeroStateView)
        activity.binding.searchBar.setKeyboardHideTargetView(zeroStateView.webkitComponentView)
    }

    // Ready UI
    activity.viewModel?.setLoading(false)
    // Collectors start only after loading is cleared and the views are wired, and they end when
    // the activity's lifecycle scope is cancelled.
    activity.lifecycleScope.launch { activity.collectViewModelState() }
    activity.lifecycleScope.launch { activity.collectViewModelEvents() }

    // Apply a deep link query left pending
    if (activity.hasPendingDeepLinkQuery) {
        // The flag is cleared before applying so the pending query is applied once.
        activity.hasPendingDeepLinkQuery = false
        activity.applyDeepLinkQuery()
    }
}
