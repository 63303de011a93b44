/*
 * Runs a bill-payment entity search screen whose content comes from the view model. onCreate reads
 * a search type from the intent data, asks the view model for the screen, and subscribes to its
 * live data. When a screen arrives it is stored in searchScreen and drawn by renderScreen as a
 * search box plus a four-column grid of popular entities. Taps on grid items go through the inner
 * listener classes into viewModel.fetchProduct, and results come back as suggestions, bottom
 * sheets or deeplinks. updateCategories reuses the adapter that renderScreen installs, so it must
 * run after a screen has been rendered.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsConfigurator
import com.quanerex.android.singleplayer.billpayments.common.dto.Action
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModelFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BillsBottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.ListItemSelectionListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.entitysearch.DebtItemClickListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.SearchResultListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.SearchType
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.ui.NewCustomSearchView
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SearchQueryParam
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductListItem
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.transfers_components.commons.extensions.makeAccessible

/**
 * The screen is the listener for bottom-sheet selections, search callbacks such as onClose and
 * onRetry, and debt item taps, and it forwards nearly all of them to the view model.
 */
class NewSearchActivity :
    AbstractBarcodeActivity<SearchEntitiesSegmentsViewModel>(),
    ListItemSelectionListener,
    EntitySearchListener,
    DebtItemClickListener {

    /**
     * The lazy view lookups resolve by id on first access, so they may only be read once the
     * layout from getLayoutResourceId is in place.
     */
    internal val rootLayout: ConstraintLayout by lazy { findViewById(R.id.root_layout) }
    internal val contentLayout: View by lazy { findViewById(R.id.content_layout) }
    internal val newSearchRecyclerViewTitle: AndesTextView by lazy {
        findViewById(R.id.billpayments_new_search_recycler_view_title_textview)
    }
    val entitiesList: RecyclerView by lazy { findViewById(R.id.billpayments_entities_list) }
    val searchView: NewCustomSearchView by lazy { findViewById(R.id.search_view) }
    /**
     * Null until the newSearchScreenParams observer delivers a screen; onEntitiesLoaded and both
     * menu callbacks read it.
     */
    internal var searchScreen: NewSearchScreen? = null
    /**
     * Filled from the intent data in onCreate; while it stays null no screen is ever requested.
     */
    internal var searchType: String? = null
    /**
     * Stored during renderScreen so that onBackPressed can send a back event for the same view.
     */
    private var trackId: String? = null

    inner class NewSearchEmptyButtonListener : SearchResultListener {
        override fun onSearchResult(action: Action) {
            // Forwards the action of the empty-state button unchanged.
            viewModel.clickEmptyButton(action)
        }
    }

    inner class NewSearchEntityListener : EntitySearchCallbacks {
        /**
         * Left empty, so item taps only reach the view model through the two loaded callbacks
         * below.
         */
        override fun onSearchResult(item: Action) {
        }

        override fun onEntitiesLoaded(entities: Entities) {
            // Uses the search type of the rendered screen, not the entity's own; when no screen or
            // type is set, the tap is dropped.
            searchScreen?.searchType?.let { searchType ->
                viewModel.fetchProduct(entities, false, searchType)
            }
        }

        override fun onPopularEntitiesLoaded(popularEntities: PopularEntitiesItems) {
            // Rebuilds a popular item as Entities; its label fills both the second and third
            // arguments.
            val entities = Entities(
                popularEntities.id,
                popularEntities.label,
                popularEntities.label,
                popularEntities.image,
                popularEntities.searchType,
                popularEntities.trackId
            )
            // Unlike onEntitiesLoaded, this passes a null search type.
            viewModel.fetchProduct(entities, false, null)
        }
    }

    override fun createViewModel(viewTime: ElapsedTimer, appTracker: Tracker): BaseViewModelFactory {
        // The query parameter is decoded from the intent data URI and may be null.
        val searchQueryParam = parseSerializedData(intent.data, SearchQueryParam::class.java)
        val entitiesRepository = EntitySearchRepository()
        val siteId = SiteProvider.getInstance().getSiteId()
        // The pay strategy is picked by the site id's name, which is null when no site id is set.
        val payStrategy = PayStrategyFactory().create(siteId?.name)
        val homeTracker = HomeTracker()
        val configurator = BillPaymentsConfigurator.getInstance()
        return SearchEntitiesSegmentsViewModel.ViewModelFactory(
            entitiesRepository,
            payStrategy,
            viewTime,
            appTracker,
            homeTracker,
            configurator,
            searchQueryParam,
            false
        )
    }

    override fun onDebtItemClick(item: DebtsItem) {
        DeeplinkNavigator.openUrlOrFinish(this, item.deepLink)
    }

    fun renderScreen(screenData: NewSearchScreen) {
        println(screenData)
        rootLayout.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(this, R.attr.andesColorBackgroundPrimary)
        )
        // Removes decorations from the last index down, so the indices left to remove stay valid;
        // with three decorations it removes 2, 1, then 0. Each new screen re-runs this, so
        // decorations never pile up.
        if (entitiesList.itemDecorationCount > 0) {
            for (index in entitiesList.itemDecorationCount - 1 downTo 0) {
                entitiesList.removeItemDecorationAt(index)
            }
        }
        // Fails when a navigation behaviour component is attached
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }
        supportActionBar?.elevation = 0f
        setToolbarTitle(screenData.title)
        // The title view is shown only when the popular entities carry a title; otherwise its
        // visibility stays as the layout sets it.
        screenData.popularEntities?.title?.let { title ->
            newSearchRecyclerViewTitle.visibility = View.VISIBLE
            newSearchRecyclerViewTitle.text = title
            newSearchRecyclerViewTitle.makeAccessible()
        }
        screenData.searchBox?.let { searchBox ->
            searchBox.placeholder?.let { placeholder ->
                searchView.binding.searchInput.placeholder = placeholder
            }
            // Unlike the placeholder and description, the title is set even when it is null.
            searchView.findViewById<TextView>(R.id.billpayments_activity_new_search_title).text = searchBox.title
            searchBox.description?.let { description ->
                searchView.findViewById<TextView>(R.id.billpayments_activity_new_search_description).text = description
            }
            searchBox.searchButton?.let { searchButton ->
                val searchButtonImage = searchView.binding.searchButtonImage
                searchButtonImage.visibility = View.VISIBLE
                // The background is cleared so only the loaded button image shows.
                searchButtonImage.background = null
                loadImageInto(searchButton.image, searchButtonImage)
            }
        }
        // Each render installs a fresh listener bound to this screen's data.
        searchView.searchListener = NewSearchViewListener(this, screenData)
        viewModel.setViewStateAsLayout()
        @Suppress("UNCHECKED_CAST")
        val items = screenData.popularEntities?.items as ArrayList<AdapterModel>
        entitiesList.setHasFixedSize(false)
        // Arguments are four columns, orientation 1 (vertical) and not reversed.
        entitiesList.layoutManager = GridLayoutManager(entitiesList.context, 4, 1, false)
        // The adapter keeps the items list, which updateCategories later clears and refills.
        entitiesList.adapter = NewSearchAdapter(items, NewSearchEntityListener(), NewSearchEmptyButtonListener())
        // The view is tracked only when the screen has a track id, and that id is kept for
        // onBackPressed.
        screenData.trackId?.let { trackId ->
            this.trackId = trackId
            viewModel.trackView(trackId)
        }
    }

    fun updateCategories(items: ArrayList<AdapterModel>) {
        // Switches the same RecyclerView from the grid to a single vertical column.
        entitiesList.layoutManager = LinearLayoutManager(this, 1, false)
        // This cast throws if renderScreen has not yet installed a NewSearchAdapter.
        val adapter = entitiesList.adapter as NewSearchAdapter
        val entities = adapter.entities
        // The adapter's own list is refilled in place rather than replaced, and the whole data set
        // is announced as changed because every row may differ.
        entities.clear()
        entities.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun onListItemSelected(listItem: ListItem) {
        // Every bottom-sheet selection is expected to be a ProductListItem; any other ListItem
        // makes this cast throw.
        viewModel.clickPay(listItem as ProductListItem)
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_new_search

    override fun onClose() {
        viewModel.openProduct()
    }

    override fun onBackPressed() {
        trackId?.let { viewModel.clickTrackBack(it) }
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fails when a navigation behaviour component is attached
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }
        // A screen is fetched only when the intent data decodes to a type with a non-null type
        // string.
        val type = parseSerializedData(intent.data, SearchType::class.java)
        if (type != null) {
            searchType = type.type
        }
        searchType?.let { viewModel.fetchNewSearchScreen(it) }
        // Filtered and unfiltered results feed the same suggestion list, so whichever emits last
        // is what the user sees.
        viewModel.unFilteredItems.observe(this) { items ->
            searchView.setSuggestions(items)
        }
        viewModel.filteredItems.observe(this) { items ->
            searchView.setSuggestions(items)
        }
        viewModel.deeplink.observe(this) { deeplink ->
            DeeplinkNavigator.openUrlOrFinish(this, deeplink)
        }
        viewModel.showBottomSheetInvoices.observe(this) { action ->
            val content = action?.content ?: return@observe
            val bottomSheet = BillsBottomSheetList.newInstance(content, R.string.mla_collection_bills_payment_title)
            // Both sheets report back through onListItemSelected, which ends in
            // viewModel.clickPay.
            bottomSheet.listener = this
            bottomSheet.show(supportFragmentManager, BillsBottomSheetList::class.simpleName)
        }
        viewModel.showBottomSheetProduct.observe(this) { action ->
            val content = action?.content ?: return@observe
            val bottomSheet = BottomSheetList.newInstance(
                content,
                getString(R.string.mla_collection_bills_select_product_title)
            )
            bottomSheet.listener = this
            bottomSheet.show(supportFragmentManager, BottomSheetList::class.simpleName)
        }
        entitiesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Shifts the content layout vertically to match the list's scrollY on every scroll
                // event.
                contentLayout.scrollTo(0, recyclerView.scrollY)
            }
        })
        viewModel.loadingFilter.observe(this) { action ->
            action?.content?.let { setLoading(it) }
        }
        // Every new screen is stored and then fully re-rendered.
        viewModel.newSearchScreenParams.observe(this) { screen ->
            searchScreen = screen
            renderScreen(screen)
        }
        viewModel.announceSearchResult.observe(this) { action ->
            action?.content?.let { window.decorView.announceForAccessibility(getString(it)) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)
        // If the menu is built before a screen has arrived, searchScreen is null and the info item
        // is hidden.
        if (searchScreen?.menu == null && menu != null) {
            menu.findItem(R.id.action_info)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            // Passes the current screen, which may still be null.
            viewModel.clickMenuButton(searchScreen)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRetry() {
        // Retries are handed straight to the view model.
        viewModel.retry()
    }

    override fun onDebtItemSelected(item: DebtsItem) {
        // Selecting a debt item differs from clicking one: it goes to clickInvoice instead of
        // opening the item's deep link.
        viewModel.clickInvoice(item)
    }
}
