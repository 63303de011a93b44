/*
 * Hosts the search-input screen. It closes at once when the proxy check refuses, sets up the
 * suggestion list and the toolbar search field, and computes five settings on IO coroutines before
 * building the view model from them. Once the view model exists, the deep link in the current
 * intent is parsed, its query is written into the search field and suggestions are loaded. Clicks
 * from the list or from the zero state web views become a parameter map, which navigateWithParams
 * merges with deep-link, filter and search-target values before building the search URI. The view
 * model stays null until setup finishes, so events that arrive before then do nothing.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.n
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.base.SupportToolbar
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.autosuggest.R
import com.quanerex.android.autosuggest.commons.Constants
import com.quanerex.android.autosuggest.commons.SearchQueryParams
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.android.autosuggest.databinding.ActivityAutosuggestBinding
import com.quanerex.android.autosuggest.databinding.AutosuggestToolbarBinding
import com.quanerex.android.autosuggest.domain.entities.AutosuggestExperiment
import com.quanerex.android.autosuggest.domain.entities.SearchWithMeli
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.entities.SuggestionType
import com.quanerex.android.autosuggest.ui.actions.ActionsListener
import com.quanerex.android.autosuggest.ui.autosuggest.zerostate.AutosuggestSingletonZeroStateView
import com.quanerex.android.autosuggest.ui.autosuggest.zerostate.AutosuggestZeroStateView
import com.quanerex.android.autosuggest.ui.autosuggest.zerostate.ZeroStateEvent
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.autosuggest.ui.delegate.toolbar.ToolbarDelegate
import com.quanerex.android.autosuggest.ui.extensions.ScrollListenerAdapter
import com.quanerex.android.autosuggest.ui.extensions.SwipeListenerAdapter
import com.quanerex.android.autosuggest.ui.extensions.applyText
import com.quanerex.android.autosuggest.ui.proxy.ProxyChecker
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModel
import com.quanerex.android.awareness_after_a2c.view.facade.AwarenessFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AutosuggestActivity : AbstractActivity(), ActionsListener {

    /**
     * Assigned only inside the coroutine launched in onCreate, after every deferred setting has
     * been awaited; every use is a safe call, so clicks, swipes and filter changes that come
     * earlier are ignored.
     */
    private var viewModel: AutosuggestViewModel? = null
    private val toolbarDelegate: ToolbarDelegate = ToolbarDelegate()
    /**
     * Hold the awaited results so that filter selection and navigation can read them after
     * onCreate has returned.
     */
    private var searchByImageEnabled = false
    private var searchTargetEnabled = false
    /**
     * Set by onNewIntent while the view model is not ready and cleared just before
     * applyDeepLinkQuery runs in onCreate. Because setIntent has already stored the newer intent,
     * that later call parses its URI.
     */
    private var pendingNewIntent = false
    private var webkitView: WebkitComponentView? = null
    private var zeroStateView: AutosuggestZeroStateView? = null
    private var singletonZeroStateView: AutosuggestSingletonZeroStateView? = null
    private var prefetchDone = false
    private var prefetchQuery: AutosuggestExperiment.ZeroStateExperiment? = null

    /**
     * Lazy, but first used in onCreate, so it is created before the content view is set.
     */
    private val proxyChecker: ProxyChecker by lazy {
        ProxyChecker(this)
    }
    private val adapter by lazy {
        AutosuggestAdapter(this)
    }
    private val awarenessFacade by lazy {
        AwarenessFacade()
    }

    private lateinit var binding: ActivityAutosuggestBinding

    // Dispatches the events sent by the zero state views
    internal fun handleZeroStateEvent(event: ZeroStateEvent) {
        // Web clicks pass WEB_ANDROID and list clicks pass ANDROID; the value ends up as as.comp_p
        // in the fragment that openSuggestion builds.
        when (event) {
            is ZeroStateEvent.SuggestionClicked ->
                openSuggestion(event.suggestion, Constants.ComponentPlacement.WEB_ANDROID)
            is ZeroStateEvent.ItemAction -> viewModel?.onZeroStateItemAction(event.item)
            is ZeroStateEvent.Reload -> viewModel?.reloadZeroState()
            is ZeroStateEvent.Restart -> viewModel?.restartWebkitInterface(true)
            is ZeroStateEvent.Prefetch -> {
                // When the singleton view exists, the shared webkit view is refreshed. Otherwise
                // the experiment is prefetched on an IO coroutine, but only when prefetchQuery is
                // non-null, so with neither present the event has no effect.
                if (singletonZeroStateView != null) {
                    AutosuggestWebkitHolder.refreshWebkitView()
                } else {
                    prefetchQuery?.let { experiment ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            AutosuggestWebkitHolder.prefetch(experiment)
                        }
                    }
                }
            }
            is ZeroStateEvent.Hide -> {
                // The web container is hidden before the view model is told, so the screen no
                // longer shows it whatever the view model then does.
                binding.zeroStateWeb.visibility = View.GONE
                viewModel?.onZeroStateHidden()
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning right after finish keeps binding inflation and the deferred setup from running
        // on an activity that is closing.
        if (!proxyChecker.canOpen()) {
            finish()
            return
        }

        overridePendingTransition(R.anim.search_input_fadein, R.anim.search_input_fadeout)

        binding = ActivityAutosuggestBinding.inflate(layoutInflater)
        setContentView(binding.root, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT))

        // The five async blocks below start together on IO and do not block onCreate. They are
        // awaited one by one in the later launch, so the total wait is about the length of the
        // slowest task.
        val deferredServiceProvider = lifecycleScope.async(Dispatchers.IO) {
            initializeServiceProvider(this@AutosuggestActivity)
        }

        val deferredSearchByImageEnabled = lifecycleScope.async(Dispatchers.IO) {
            initializeSearchByImage()
        }

        // Read on the main thread from the intent data, and passed to both the redesign and
        // search-with initializers. It is null when the intent has no URI or no such parameter.
        val deepLinkUri = this@AutosuggestActivity.getDeepLinkUri()
        val deepLinkPlatformId = deepLinkUri?.getQueryParameter(DeepLinkKeyParams.PLATFORM_ID.key)

        val deferredSearchTargetEnabled = lifecycleScope.async(Dispatchers.IO) {
            initializeRedesignExperiment(this@AutosuggestActivity, deepLinkPlatformId)
        }

        val deferredSearchWithMeliParams = lifecycleScope.async(Dispatchers.IO) {
            initializeSearchWithMeli(deepLinkPlatformId)
        }

        val deferredEarlyClickParams = lifecycleScope.async(Dispatchers.IO) {
            initializeEarlyClick()
        }

        // RecyclerView scroll and swipe
        with(binding.recyclerView) {
            adapter = this@AutosuggestActivity.adapter
            // Captured by the listener and kept across callbacks. Only a change into the dragging
            // state hides the keyboard: going from idle to dragging hides it, and a further
            // callback while still dragging does not.
            var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
            addOnScrollListener(
                ScrollListenerAdapter {
                    // Hide the keyboard once the user starts dragging the list
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING &&
                            lastScrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(windowToken, 0)
                    }
                    lastScrollState = scrollState
                }
            )
        }

        // The swiped position goes straight to the view model; before the view model exists the
        // swipe only plays its animation.
        ItemTouchHelper(SwipeListenerAdapter { position ->
            viewModel?.removeSuggestion(position)
        }).attachToRecyclerView(binding.recyclerView)

        // This can be null when the behaviour or component is missing. The toolbar layout is then
        // inflated with no parent and never added, but the delegate still holds its binding.
        val actionBar = behaviourCollection?.get(ActionBarBehaviour::class.java)
            ?.getComponent(ActionBarComponent::class.java)?.actionBarView as? SupportToolbar
        // Adds the custom layout with the input field at the toolbar
        actionBar?.setBackgroundColor(
            ContextCompat.getColor(this, R.color.autosuggest_toolbar)
        )
        // Inflated with attachToRoot set to false, so the parent is used only for layout
        // parameters and the view is attached explicitly by addView below.
        val toolbarBinding = AutosuggestToolbarBinding.bind(
            LayoutInflater
                .from(this)
                .inflate(R.layout.autosuggest_toolbar_view, actionBar, false)
        )
        toolbarDelegate.toolbarBinding = toolbarBinding
        toolbarBinding.searchInput.hint = getString(R.string.search_input_edittext_hint)

        actionBar?.addView(toolbarBinding.root)

        // Runs on the main thread. ViewModelProvider reuses a view model already stored for this
        // activity, so on recreation the factory arguments below are used only if no instance
        // exists.
        lifecycleScope.launch {
            val serviceProvider = deferredServiceProvider.await()
            searchByImageEnabled = deferredSearchByImageEnabled.await()
            val earlyClickParams = deferredEarlyClickParams.await()
            searchTargetEnabled = deferredSearchTargetEnabled.await()
            val searchWithMeliParams = deferredSearchWithMeliParams.await()

            // ViewModel
            viewModel = ViewModelProvider(
                this@AutosuggestActivity,
                AutosuggestViewModel.Factory(
                    serviceProvider = serviceProvider,
                    isSearchByImageEnabled = searchByImageEnabled,
                    isSearchTargetEnabled = searchTargetEnabled,
                    searchWithMeliParams = searchWithMeliParams,
                    earlyClick = earlyClickParams
                )
            ).get(AutosuggestViewModel::class.java)
            pendingNewIntent = false
            applyDeepLinkQuery()
        }
    }

    //Simple Action Bar Behaviour
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds only the back action to the action bar behaviour that onCreate later looks up for
        // the custom toolbar.
        val behaviour = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
            .build()
        behaviourCollection.add(behaviour)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent is what lets getDeepLinkUri, and so applyDeepLinkQuery, see
        // the new URI.
        setIntent(intent)
        viewModel?.let {
            applyDeepLinkQuery()
        } ?: run {
            pendingNewIntent = true
        }
    }

    override fun onDestroy() {
        // The holder's webkit view is destroyed before the local references are cleared, and the
        // zero state views are released after super.onDestroy.
        AutosuggestWebkitHolder.destroyWebkitView()
        webkitView = null
        super.onDestroy()
        zeroStateView = null
        singletonZeroStateView = null
    }

    override fun onStop() {
        super.onStop()
        viewModel?.let { vModel ->
            val experiment = vModel.experiment
            // Only a zero state experiment with prefetch enabled restarts the webkit interface
            // when the screen stops; other experiments leave it as it is.
            if (experiment is AutosuggestExperiment.ZeroStateExperiment && experiment.prefetchEnabled) {
                vModel.restartWebkitInterface(true)
            }
        }
    }

    override fun onSuggestionClicked(suggestion: Suggestion) {
        openSuggestion(suggestion, Constants.ComponentPlacement.ANDROID)
    }

    override fun onFilterSelected(filterId: String?, checked: Boolean) {
        // Single choice: the first checked filter is unchecked before the new one is looked up.
        // The elvis binds before ==, so a null filterId is compared with an empty string. The
        // isNotBlank check then matches nothing, so the old filter is left unchecked and no new
        // one is selected.
        viewModel?.filters?.find { it.checked == true }?.let { filterPreviouslyChecked ->
            filterPreviouslyChecked.checked = false
        }
        viewModel?.filters?.find { it.filterId?.isNotBlank() == true && it.filterId == filterId ?: String() }?.also { filterActuallySelected ->
            filterActuallySelected.checked = checked
            updateSearchHint(filterActuallySelected)
            // The voice search view is rebuilt from the selection the view model reports after the
            // checked flags changed.
            toolbarDelegate.setupVoiceSearchView(viewModel?.selectedFilter(),
                searchByImageEnabled) { searchByImageEnabled }
        }
    }

    override fun setSearchText(text: String) {
        toolbarDelegate.toolbarBinding?.searchInput?.applyText(text)
    }

    override fun openSearchWithMeli(searchWithMeli: SearchWithMeli) {
        n.e(this, Uri.parse(searchWithMeli.deeplink))
    }

    /**
     * Merge order decides which value wins: deep-link params first, then filter params, then the
     * caller's parameters, then origin_type, is_affiliate and the search target. If the deep link
     * has q=old and parameters has q=new, the URI gets q=new.
     */
    fun navigateWithParams(parameters: LinkedHashMap<String, String?>) {
        viewModel?.let { vModel ->
            val finalParams: MutableMap<String, String?> = vModel.deepLinkParams.toMutableMap()
            val awarenessParams: MutableMap<String, String> = mutableMapOf()
            // refreshFilters is called before filterParams reads filters, and both come before
            // searchTarget reads them at the end.
            vModel.refreshFilters()
            vModel.filterParams(vModel.filters)?.let { map ->
                for ((key, value) in map) {
                    awarenessParams[key] = value
                }
            }
            // The pure-query flag is dropped from the caller's map when filter params exist,
            // unless they contain the same key that updateSearchHint compares filter titles with.
            if (awarenessParams.isNotEmpty() && !awarenessParams.containsKey("all_mercadolibre")) {
                parameters.remove(SearchQueryParams.PURE_QUERY.key)
            }
            awarenessFacade.addParams(awarenessParams, this)
            finalParams.putAll(awarenessParams)

            finalParams.putAll(parameters)
            getDeepLinkUri()?.getQueryParameter("origin_type")
                ?.let { originType ->
                    finalParams["origin_type"] = originType
                }
            // Only a case-insensitive "true" is kept. A value such as "TRUE" stays "TRUE", while
            // "no" becomes a null entry whose key is still present.
            vModel.deepLinkParams["is_affiliate"]?.let { isAffiliateString ->
                finalParams["is_affiliate"] =
                    isAffiliateString.takeIf { it.equals("true", true) }
            }
            // Both search target keys are added together, and only when the experiment setting is
            // on and the view model returns a target.
            if (searchTargetEnabled) {
                vModel.searchTarget(vModel.filters)?.let { searchTarget ->
                    finalParams["search_target"] = searchTarget
                    finalParams["search_target_source"] = "autosuggest"
                }
            }

            n.e(this, vModel.buildSearchUri(finalParams))
        }
    }

    /**
     * A null or blank title opens nothing. Otherwise the query is the title, plus either the
     * suggestion's filter pair, when both ids are non-blank, or the pure-query flag.
     */
    fun openSuggestion(suggestion: Suggestion, placement: Constants.ComponentPlacement) {
        val title = suggestion.title
        if (!title.isNullOrBlank()) {
            val params = LinkedHashMap<String, String?>()

            params[DeepLinkKeyParams.QUERY.key] = title

            val filterId = suggestion.filterId
            val filterValueId = suggestion.filterValueId
            if (!filterId.isNullOrBlank() &&
                !filterValueId.isNullOrBlank()) {
                params[filterId] = filterValueId
            } else {
                params[SearchQueryParams.PURE_QUERY.key] = SearchQueryParams.PURE_QUERY.value
            }

            // Experiment TRACK
            val origin = viewModel?.deepLinkParams
                ?.get(DeepLinkKeyParams.PLATFORM_ID.key) ?: "UNKNOWN"
            // Read from the map just built, which so far holds only the query and the optional
            // filter entry.
            val currentFragment = params[DeepLinkKeyParams.FRAGMENT.key]

            // Trailing ampersands are removed by the regex. With the title "shoes&&", no platform
            // id and the ANDROID placement, the fragment reads
            // as.comp_t=SUG&as.comp_id=<id>&as.comp_v=shoes&origin=UNKNOWN&as.comp_p=<ANDROID
            // value>.
            val componentId = "as.comp_id=" + SuggestionType.componentIdFor(suggestion.type.toString())
            // Trailing ampersands are stripped from the tracked value
            val componentValue = "as.comp_v=${title.replace(Regex("&+$"), "")}"
            val fragmentParams = "as.comp_t=SUG&$componentId&$componentValue&" +
                    "origin=$origin&as.comp_p=${placement.value}"
            // Builds fragment
            params[DeepLinkKeyParams.FRAGMENT.key] =
                if (!currentFragment.isNullOrBlank()) "$currentFragment&$fragmentParams" else fragmentParams
            navigateWithParams(params)
        }
    }

    /**
     * Three cases, tried in order: a title equal to the special key restores the default hint, a
     * legacy filter formats its placeholder into the default-hint string, and any other filter
     * uses its placeholder as it is. A blank result leaves the hint unchanged.
     */
    private fun updateSearchHint(filterActuallySelected: FilterDTO?) {
        if (filterActuallySelected == null) return
        when {
            filterActuallySelected.title == "all_mercadolibre" ->
                getString(R.string.search_input_edittext_hint).apply {
                if (this.isNotBlank()) {
                    updateSearchInputText(this)
                }
            }
            filterActuallySelected.isLegacy == true -> getString(R.string.search_input_edittext_hint_default,
                    filterActuallySelected.placeholder).apply {
                if (this.isNotBlank()) {
                    updateSearchInputText(this)
                }
            }
            else -> filterActuallySelected.placeholder?.let { placeHolder ->
                if (placeHolder.isNotBlank()) {
                    updateSearchInputText(placeHolder)
                }
            }
        }
    }

    /**
     * Ellipsizing at the end keeps a long placeholder to one visible line instead of letting it
     * overflow the field.
     */
    private fun updateSearchInputText(text: String) {
        toolbarDelegate.toolbarBinding?.searchInput?.let {
            it.hint = text
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * parseDeepLink has to run first, because deepLinkParams is read right after it. A missing
     * query leaves an empty string, which clears the field before suggestions are loaded.
     */
    private fun applyDeepLinkQuery() {
        viewModel?.parseDeepLink(getDeepLinkUri(), CountryConfigManager.getCurrentCountryConfig(this)?.siteId)
        val query = viewModel?.deepLinkParams?.get(DeepLinkKeyParams.QUERY.key) ?: String()
        toolbarDelegate.toolbarBinding?.searchInput?.applyText(query)
        viewModel?.loadSuggestions(false)
    }

    /**
     * Returns the current intent's data, which onNewIntent replaces; null when the intent carries
     * no URI.
     */
    fun getDeepLinkUri(): Uri? {
        return intent.data
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
