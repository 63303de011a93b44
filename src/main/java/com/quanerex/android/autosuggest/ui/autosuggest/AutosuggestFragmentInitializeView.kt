/*
 * Builds the autosuggest screen once its asynchronous inputs are ready. It awaits the service
 * provider, four feature switches and an experiment, then wires data sources into repositories,
 * use cases and a view model factory. The view model is created through ViewModelProvider on the
 * fragment and initialised with the fragment args and the current country's site id. It then
 * drives the hint, the toolbar and the search-by-image button. The toolbar input is filled from
 * deep link parameters and given text, key and click listeners. A zero-state view is added, chosen
 * between a held webkit and the redesign experiment, and finally the view model is refreshed and
 * two observers are launched in the fragment's lifecycle scope.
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
import com.quanerex.android.autosuggest.ui.extensions.setInputText
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModel
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModelFactory
import com.quanerex.android.commons.core.utils.CountryConfigManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Suspends until each deferred has completed, awaited in the order listed. The fragment may be
 * detached or lose its binding while waiting, which the check after the awaits covers. When that
 * check fails nothing is built, though three of the awaited flags are already stored on the
 * fragment.
 */
internal suspend fun AutosuggestFragment.initializeView(
    serviceProviderDeferred: Deferred<ServiceProvider>,
    searchByImageDeferred: Deferred<Boolean>,
    handleScrollImeDeferred: Deferred<Boolean>,
    earlyClickDeferred: Deferred<Boolean>,
    redesignExperimentDeferred: Deferred<AutosuggestExperiment>,
    searchWithMeliDeferred: Deferred<Boolean>,
) {
    val serviceProvider = serviceProviderDeferred.await()
    // These three results go straight into fragment fields before the binding check, so they
    // change even when the view is not built.
    searchByImageEnabled = searchByImageDeferred.await()
    scrollInsetsEnabled = handleScrollImeDeferred.await()
    searchTargetEnabled = earlyClickDeferred.await()
    val autosuggestExperiment = redesignExperimentDeferred.await()
    val searchWithMeliEnabled = searchWithMeliDeferred.await()

    // Stops here when the view binding is gone or the fragment is no longer added, since
    // everything below needs the binding, a context and a ViewModelProvider owner.
    if (binding != null && isAdded) {
        // The provider must be an AutosuggestServiceProvider; otherwise the cast throws
        // ClassCastException.
        val autosuggestServiceProvider = serviceProvider as AutosuggestServiceProvider

        // The suggestions repository combines the remote autosuggest API with the local DAO, and
        // five use cases share it.
        val autosuggestRemoteSearchSource = RemoteSearchSource(autosuggestServiceProvider.autosuggestApi)
        val localSearchSource = LocalSearchSource(autosuggestServiceProvider.autosuggestDao)
        val autosuggestRepository: AutosuggestRepository = AutosuggestRepository(autosuggestRemoteSearchSource, localSearchSource)
        // History is kept in a separate local storage named "search" and feeds only the two
        // history use cases.
        val localStorage = LocalStorage("search", LocalStorageProvider())
        val autosuggestHistoryRepository: SearchHistoryRepository = SearchHistoryRepository(localStorage)

        val suggestionUseCase = GetSuggestionsUseCase(autosuggestRepository)
        val historyUseCase = HistoryUseCase(autosuggestRepository)
        val clearUseCase = ClearUseCase(autosuggestRepository)
        val fetchUseCase = FetchUseCase(autosuggestRepository)
        val deleteUseCase = DeleteUseCase(autosuggestRepository)
        val getHistory = GetHistoryUseCase(autosuggestHistoryRepository)
        val clearHistory = ClearHistoryUseCase(autosuggestHistoryRepository)

        // The second remote source uses the suggestion API and backs only SearchUseCase.
        val remoteSuggestionRemoteSearchSource = RemoteSearchSource2(autosuggestServiceProvider.autosuggestSuggestionApi)
        val searchRepository = RemoteSuggestionRepository(remoteSuggestionRemoteSearchSource)
        val searchUseCase = SearchUseCase(searchRepository)
        val autosuggestViewModelFactory = AutosuggestViewModelFactory(
            suggestionUseCase,
            historyUseCase,
            clearUseCase,
            fetchUseCase,
            deleteUseCase,
            getHistory,
            clearHistory,
            searchUseCase,
        )
        // ViewModelProvider returns the AutosuggestViewModel already stored for this fragment if
        // there is one, so the factory runs only on first creation.
        viewModel = ViewModelProvider(
            this@initializeView,
            autosuggestViewModelFactory,
        )[AutosuggestViewModel::class.java]

        // The site id is null when the fragment has no context or the country config lookup
        // returns null.
        viewModel!!.initialize(
            args,
            context?.let {
                CountryConfigManager.getCurrentCountryConfig(it)?.siteId
            },
        )
        // Back navigation is switched off on every initialisation.
        viewModel?.isBackAvailable = false

        viewModel?.experiment = autosuggestExperiment
        viewModel?.searchWithMeliEnabled = searchWithMeliEnabled

        // Search by image stays on only if the flag was on and the view model does not ask to hide
        // it. With no view model, the flag alone decides. Example: flag true and
        // shouldHideSearchByImage true give false.
        searchByImageEnabled = searchByImageEnabled && (viewModel?.shouldHideSearchByImage()?.not() ?: true)

        // The hint follows the view model's current filter, which may be null.
        updateHint(viewModel?.currentFilter())
        attachScrollInsets()

        // All toolbar setup below runs only when the toolbar binding exists.
        toolbarDelegate.toolbarBinding?.let { toolbarBinding ->
            viewModel?.deepLinkParams
                ?.get(DeepLinkKeyParams.PLACEHOLDER.key)
                ?.let { placeholder ->
                    if (placeholder.isNotBlank()) {
                        // A non-blank placeholder deep link parameter replaces the filter hint and
                        // is ellipsized at the end. A blank or missing one keeps the hint set
                        // above.
                        toolbarDelegate.toolbarBinding?.autosuggestInputSearch?.apply {
                            hint = placeholder
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                }

            // A missing query parameter falls back to an empty string, leaving the input empty.
            val inputText = viewModel?.deepLinkParams?.get(DeepLinkKeyParams.QUERY.key) ?: ""

            p.f(toolbarBinding.autosuggestDeleteButton, inputText.isNotBlank())
            with(toolbarBinding.autosuggestInputSearch) {
                setInputText(inputText)
            }

            // The last argument is a check rather than a value: each call reads the button's
            // visibility and isAdded at that moment.
            toolbarDelegate.bind(
                viewModel?.currentFilter(),
                searchByImageEnabled,
                { toolbarBinding.autosuggestSbiButton.isShown && isAdded },
            )

            with(toolbarBinding) {
                autosuggestDeleteButton.contentDescription =
                    getString(R.string.search_suggestion_close_button_accessibility)
                autosuggestSbiButton.contentDescription =
                    getString(R.string.search_suggestion_sbi_button_accessibility)

                // The listener is always built but attached only when search by image is enabled,
                // so with the feature off no click handler is set here.
                val sbiOnClickListener = SbiClickListener(this@initializeView, 3)

                if (searchByImageEnabled) {
                    toolbarDelegate.toolbarBinding?.autosuggestSbiButton
                        ?.setOnClickListener(sbiOnClickListener::onClick)
                }

                // Text changes, key presses and delete-button clicks each get their own listener
                // bound to this fragment.
                autosuggestInputSearch.addTextChangedListener(SearchTextWatcher(this, this@initializeView))
                with(autosuggestInputSearch) {
                    setOnKeyListener(SearchKeyListener(this@with, this@initializeView, 1))
                }
                with(autosuggestDeleteButton) {
                    setOnClickListener(ClearButtonClickListener(toolbarBinding, 1))
                }
            }
        }

        // A webkit kept by AutosuggestWebkitHolder takes precedence over the redesign experiment's zero state.
        if (AutosuggestWebkitHolder.webkitView != null) {
            // The content is rendered before the held webkit is attached into the view's slot.
            // Zero-state events go to the fragment, and load completion goes to the view.
            val zeroState = AutosuggestSingletonZeroStateView(requireContext())
            singletonZeroStateView = zeroState
            binding?.autosuggestZeroStateContainer?.addView(zeroState)
            zeroState.render(AutosuggestWebkitHolder.zeroStateContent)
            // The view returned by attach becomes the scroll view's keyboard hide target.
            val webkitView = AutosuggestWebkitHolder.attach(
                zeroState.webkitSlot,
                this@initializeView::onZeroStateEvent,
                zeroState::onWebkitLoaded,
            )
            binding?.autosuggestScrollView?.keyboardHideTargetView = webkitView
        } else if (autosuggestExperiment is AutosuggestExperiment.ZeroStateExperiment) {
            // This branch runs only when no webkit is held; any other experiment type adds no
            // zero-state view. The event listener is set before setup is called.
            zeroStateExperiment = autosuggestExperiment
            val zeroState = AutosuggestZeroStateView(requireContext())
            zeroState.setOnZeroStateEventListener(this@initializeView::onZeroStateEvent)
            zeroState.setup(autosuggestExperiment)
            zeroStateView = zeroState
            binding?.autosuggestZeroStateContainer?.addView(zeroState)
            binding?.autosuggestScrollView?.keyboardHideTargetView = zeroState.webkitComponentView
        }

        // Refresh runs only after the views and listeners above are set up.
        viewModel?.refresh(false)

        // The two observers run in separate coroutines so neither waits on the other, and both are
        // cancelled with the fragment's lifecycle scope.
        lifecycleScope.launch {
            openSuggestionObserver(this@initializeView)
        }

        lifecycleScope.launch {
            openSearchObserver(this@initializeView)
        }
    }
}
