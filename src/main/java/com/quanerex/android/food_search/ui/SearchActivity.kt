/*
 * Hosts the food search screen. It builds the view model from a tracking wrapper and a history
 * manager, sets up the history list with swipe gestures, and renders the search bar from the
 * intent's "search_model" extra or from a built-in default. LiveData emissions from the view model
 * decide what is visible: result states hide the history and chooser or clear focus, history
 * states fill or hide the history list, and delivery text fills the search row. onCreate has to
 * create the view model and history adapter before getIntentData runs, because that step stores
 * the bar on the view model and attaches the input listener.
 */
package com.quanerex.android.food_search.ui

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.food_search.R
import com.quanerex.android.food_search.bar.CustomSearch
import com.quanerex.android.food_search.model.SearchBar
import com.quanerex.android.food_search.model.SearchBarConfiguration
import com.quanerex.android.food_search.model.SearchChooser
import com.quanerex.android.food_search.model.SearchHandler
import com.quanerex.android.food_search.ui.chooser.ChooserAdapter
import com.quanerex.android.food_search.ui.chooser.ChooserListener
import com.quanerex.android.food_search.ui.history.HistoryAdapter
import com.quanerex.android.food_search.util.ImageLoader

class SearchActivity : AbstractActivity(), ChooserListener {

    lateinit var binding: com.quanerex.android.food_search.databinding.FoodSearchActivityBinding

    private lateinit var viewModel: SearchViewModel
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var chooserAdapter: ChooserAdapter
    /**
     * Snapshots of the view model's current query and restaurant tab hint, taken each time the
     * history list is shown.
     */
    private var lastQuery: String? = null
    private var lastHint: String? = null
    private var lastSource: String? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window lays out behind the system
        // bars; the insets listener below then pads the root so content stays clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).e(true)
        binding = com.quanerex.android.food_search.databinding.FoodSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the system bar insets as the root's padding on every insets dispatch, replacing
        // any padding it had; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val tracker = com.quanerex.android.food_search.tracking.SearchTracker(applicationContext)
        val wrapper = com.quanerex.android.food_search.tracking.SearchTrackingWrapper(tracker)
        val historyManager = com.quanerex.android.history_manager.HistoryManager("delivery")
        val factory = com.quanerex.android.food_search.ui.SearchViewModelFactory(wrapper, historyManager)
        // ViewModelProvider calls the factory only when no SearchViewModel exists yet for this
        // activity, so a recreated activity gets the existing instance with the dependencies it
        // was first built with.
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)

        val iconUtil = com.quanerex.android.andesui.icons.IconProvider(this)
        binding.backButton.setImageDrawable(iconUtil.getIconDrawable("andes_ui_arrow_left_24"))
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        historyAdapter = HistoryAdapter(
            onElementClick = null,
            viewModel = viewModel
        )

        val historyLayoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.run {
            adapter = historyAdapter
            layoutManager = historyLayoutManager
        }

        // Swipe handling for history rows gets the delete label, the view model and two color
        // resources; ItemTouchHelper below attaches it to the history list.
        val swipeHandler = com.quanerex.android.food_search.util.SwipeToDeleteCallback(
            resources.getString(R.string.food_search_delete_history_query),
            viewModel,
            applicationContext,
            com.quanerex.android.andesui.R.color.andes_white,
            com.quanerex.android.andesui.R.color.andes_red_500,
            12
        )
        ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.historyRecyclerView)

        // These observers are tied to this activity's lifecycle, so they get updates only while it
        // is at least started and are removed when it is destroyed.
        viewModel.resultState.observe(this) { resultState ->
            handleResultState(resultState)
        }

        viewModel.historyState.observe(this) { historyState ->
            handleHistoryState(historyState)
        }

        viewModel.deliveryText.observe(this) { deliveryText ->
            showDeliveryLocation(deliveryText)
        }

        // Each restaurant tab URL emission goes straight back to the view model, together with
        // this activity as the caller.
        viewModel.restaurantTabUrl.observe(this) { restaurantTabUrl ->
            viewModel.handleRestaurantTabCall(this@SearchActivity, restaurantTabUrl)
        }

        binding.searchRow.setOnClickListener {
            viewModel.onSearchRowClicked()
        }

        // Runs last so the view model, the history adapter and all observers exist before the
        // search bar is applied and the view is tracked.
        getIntentData()
    }

    /**
     * Builds the fallback bar used when the intent has no usable "search_model" extra. If the
     * intent's data URI has the scheme checked on the next line, the bar gets a two-entry chooser
     * with the first entry preselected. Otherwise it gets a single handler and no chooser, so the
     * chooser list stays hidden. That includes null intent data, where the scheme is null.
     */
    private fun createDefaultSearchBar(): SearchBar {
        var bar: SearchBar
        val isDispatcherFlow = intent.data?.scheme == "meli"
        if (isDispatcherFlow) {
            val selectedStyle = com.quanerex.android.food_search.config.SearchConfig.selectedStyle
            val mockChooserResources = listOf(
                SearchChooser(
                    chooseText = getString(R.string.food_search_chooser_restaurants),
                    deeplink = "meli://discount_center_payers/list?skeleton_id=search&product_type=delivery",
                    param = "search_query",
                    icon = "food_search_ic_burger",
                    style = selectedStyle,
                    isSelected = true
                ),

                SearchChooser(
                    chooseText = getString(R.string.food_search_chooser_mercadolibre),
                    deeplink = "meli://search",
                    param = "q",
                    icon = "food_search_ic_ml_logo",
                    style = selectedStyle,
                    isSelected = false
                ),
            )

            bar = SearchBar(
                text = null,
                tag = null,
                placeholder = getString(R.string.food_search_hint),
                searchIcon = null,
                clearIcon = null,
                searchHandler = SearchHandler(
                    deeplink = "meli://food_home_buyer/search_results",
                    param = "query",
                    chooser = mockChooserResources
                ),
                searchBarConfiguration = SearchBarConfiguration(
                    isFreeTyping = true
                )
            )
        } else {
            bar = SearchBar(
                text = null,
                tag = null,
                placeholder = getString(R.string.food_search_hint),
                searchIcon = null,
                clearIcon = null,
                searchHandler = SearchHandler(
                    deeplink = "mercadopago://discount_center_payers/list?skeleton_id=search&product_type=delivery",
                    param = "search_query",
                    chooser = null
                ),
                searchBarConfiguration = SearchBarConfiguration(
                    isFreeTyping = true
                )
            )
        }

        return bar
    }

    private fun getIntentData() {
        // The cast yields null both when the extra is absent and when it holds some other type,
        // and both cases fall back to the default bar.
        val searchIntentData = intent.getSerializableExtra("search_model") as? SearchBar
        val searchBar = searchIntentData
            ?: createDefaultSearchBar()

        viewModel.searchBar = searchBar
        // The bar's text, which may be null, seeds the view model's query before the input field
        // is filled.
        viewModel.updateQuery(searchBar.text)

        // Bar fields are copied into CustomSearch, and the placeholder falls back to the default
        // hint string when the bar has none.
        val searchView = binding.searchView
        val customSearch = CustomSearch(
            searchBar.searchIcon,
            searchBar.clearIcon,
            searchBar.placeholder ?: getString(R.string.food_search_hint),
            searchBar.text
        )
        val searchViewBinding = searchView.binding
        // Prefilled text hides the clear icon at first, and the block below shows it again only if
        // a clear icon is also supplied. Example: text "pizza" with no clear icon leaves it gone;
        // with one, it ends up visible.
        customSearch.text?.let { text ->
            searchViewBinding.searchInput.setText(text)
            searchViewBinding.iconClear.visibility = View.GONE
        }
        customSearch.placeholder?.let { placeholder ->
            searchViewBinding.searchInput.hint = placeholder
        }
        customSearch.iconSearch?.let { icon ->
            ImageLoader.loadImage(searchViewBinding.iconSearch, searchView.context, icon)
        }
        // Must run after the text is set above, since the visibility check reads the input's
        // current content.
        customSearch.iconClose?.let { icon ->
            ImageLoader.loadImage(searchViewBinding.iconClear, searchView.context, icon)
            // The clear icon is only shown when there is already some text typed
            if (searchViewBinding.searchInput.text.toString().isNotEmpty()) {
                searchViewBinding.iconClear.visibility = View.VISIBLE
            }
        }

        // The search row gets its left icon here; its text and right icon arrive later through the
        // delivery text observer.
        binding.searchRow.setLeftImage("food_search_ic_search")
        binding.searchView.requestFocus()
        binding.searchView.setInputListener(SearchInputListener(this))

        // The chooser list, its divider and chooserAdapter are set up only when the handler has a
        // chooser list. Otherwise chooserAdapter stays uninitialized and reading it would throw. A
        // non-null empty list still shows an empty list and the divider.
        val chooser = searchBar.searchHandler.chooser
        if (chooser != null) {
            chooserAdapter = ChooserAdapter(chooser, this)
            // Vertical scrolling is turned off so the chooser rows never scroll inside their own
            // list.
            val chooserLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean = false
            }
            binding.chooserRecyclerView.run {
                layoutManager = chooserLayoutManager
                adapter = chooserAdapter
                visibility = View.VISIBLE
            }
            binding.chooserDivider.visibility = View.VISIBLE
        }
        // The view is tracked once per getIntentData call, which means once per onCreate.
        viewModel.tracking.tracker.trackView("/food_home/search")
    }

    /**
     * OnFocused hides history, chooser and divider. OnNotFocused only drops focus from the search
     * view. OnSearchRow hides the chooser and divider but leaves history as it is. Null and any
     * other state change nothing.
     */
    private fun handleResultState(resultState: ResultState?) {
        when (resultState) {
            is ResultState.OnFocused -> {
                binding.historyRecyclerView.visibility = View.GONE
                binding.chooserRecyclerView.visibility = View.GONE
                binding.chooserDivider.visibility = View.GONE
            }
            is ResultState.OnNotFocused -> {
                binding.searchView.clearFocus()
            }
            is ResultState.OnSearchRow -> {
                binding.chooserRecyclerView.visibility = View.GONE
                binding.chooserDivider.visibility = View.GONE
            }
            else -> {
                /* no implementation needed */
            }
        }
    }

    /**
     * OnShowHistory swaps in the new list, makes it visible and copies the current query and hint
     * into lastQuery and lastHint. OnHideHistory only hides the list. Null and other states are
     * ignored.
     */
    private fun handleHistoryState(historyState: HistoryState?) {
        when (historyState) {
            is HistoryState.OnShowHistory -> {
                historyAdapter.updateList(historyState.list)
                historyAdapter.showHistory()
                binding.historyRecyclerView.visibility = View.VISIBLE
                lastQuery = viewModel.currentQuery
                lastHint = viewModel.restaurantTabHint
            }
            // This branch compares the state with equals rather than checking its type.
            HistoryState.OnHideHistory -> {
                binding.historyRecyclerView.visibility = View.GONE
            }
            else -> {
                /* no implementation needed */
            }
        }
    }

    /**
     * Makes the search row visible on every emission and reloads the info icon each time; null
     * text leaves the row's previous text in place instead of clearing it.
     */
    private fun showDeliveryLocation(deliveryText: SpannableString?) {
        binding.searchRow.run {
            deliveryText?.let { setTextSpannable(it) }
            visibility = View.VISIBLE
            setRightImage("food_search_ic_info")
        }
    }
}
