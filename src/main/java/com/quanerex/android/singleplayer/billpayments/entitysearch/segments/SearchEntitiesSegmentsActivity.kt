/*
 * Runs the segmented entity search screen. It builds its view model from a SearchQueryParam
 * decoded from the intent data, subscribes to the view model's LiveData streams, and turns user
 * input (back, menu, retry, bottom-sheet picks, debt and product clicks) into view model calls. In
 * onCreate, init runs before any observer is attached, and parseArgs runs last to request
 * segments. Views are looked up lazily through SearchSegmentsViewFinder. Mobile action results
 * come back through successFromAction and errorFromAction, which either show a product bottom
 * sheet and return to the layout state, or switch to the error state.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import android.os.Bundle
import android.view.Choreographer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.UserAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.CustomSearchView
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.AndesBottomSheetPresenter
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetCallback
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.ListItemSelectionListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.KeyboardUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.entitysearch.DebtItemClickListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.SearchResultListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SearchQueryParam
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductListItem
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.lang.ref.WeakReference

class SearchEntitiesSegmentsActivity : AbstractBarcodeActivity<SearchEntitiesSegmentsViewModel>(),
    ListItemSelectionListener, EntitySearchListener, DebtItemClickListener {

    companion object

    /**
     * Each view sits in a Lazy whose initializer is a SearchSegmentsViewFinder bound to this
     * activity and to its own index; the lookup happens on the first read of value, not when the
     * activity is constructed.
     */
    val recyclerViewLazy: Lazy<RecyclerView> = lazy(SearchSegmentsViewFinder(this, 6))

    val searchViewLazy: Lazy<CustomSearchView> = lazy(SearchSegmentsViewFinder(this, 0))

    val loadingViewLazy: Lazy<View> = lazy(SearchSegmentsViewFinder(this, 1))

    val emptyViewLazy: Lazy<View> = lazy(SearchSegmentsViewFinder(this, 2))

    val footerViewLazy: Lazy<View> = lazy(SearchSegmentsViewFinder(this, 3))

    val toolbarViewLazy: Lazy<View> = lazy(SearchSegmentsViewFinder(this, 4))

    val containerLazy: Lazy<ConstraintLayout> = lazy(SearchSegmentsViewFinder(this, 5))

    /**
     * getInstance returns the Choreographer of the calling thread, here the thread that constructs
     * the activity.
     */
    val choreographer: Choreographer = Choreographer.getInstance()

    var frameDelay: Int = 16

    /**
     * Both getters force their Lazy, so the first call performs the view lookup and later calls
     * reuse the result.
     */
    val searchView: CustomSearchView
        get() = searchViewLazy.value

    val recyclerView: RecyclerView
        get() = recyclerViewLazy.value

    override fun getLayoutResourceId(): Int {
        return R.layout.billpayments_activity_search
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // The cast allows null, so a missing or undecodable parameter reaches the factory as null.
        var param = parseSerializedData(
            getIntent().getData(),
            SearchQueryParam::class.java
        ) as SearchQueryParam?

        return SearchEntitiesSegmentsViewModel.Factory(
            EntitySearchRepository(),
            PayStrategyFactory().create(SiteIdProvider().getSiteName()),
            viewTimeMeasure,
            tracker,
            HomeTracker(),
            BillPaymentsDependencies.instance,
            param,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init is called before any observer subscribes and before parseArgs requests segments.
        viewModel.init()
        // Observers are bound to this activity's lifecycle, so they receive updates only while it
        // is at least started and are removed when it is destroyed; each handler is built from
        // this activity plus an index that differs within its class.
        viewModel.segmentsState.observe(this, SearchEntitiesSegmentsObserver(this, 0))
        viewModel.filteredItems.observe(this, Observer(SearchEntitiesSegmentsCallback(this, 1)))
        viewModel.unFilteredItems.observe(this, Observer(SearchEntitiesSegmentsCallback(this, 2)))
        viewModel.showBottomSheetProduct.observe(this, SearchEntitiesSegmentsObserver(this, 1))
        viewModel.showBottomSheetInvoices.observe(this, SearchEntitiesSegmentsObserver(this, 2))
        viewModel.deeplink.observe(this, SearchEntitiesSegmentsObserver(this, 3))
        viewModel.loadingFilter.observe(this, SearchEntitiesSegmentsObserver(this, 4))
        // The scroll listener is added on each creation and holds a reference to this activity.
        recyclerView.addOnScrollListener(PaginationScrollListener(this))
        viewModel.mobileAction.observe(this, Observer(SearchEntitiesSegmentsCallback(this, 0)))
        viewModel.showTooltip.observe(this, Observer(SearchEntitiesSegmentsCallback(this, 3)))

        // parseArgs comes last, so whatever fetchSegments publishes lands on observers that are
        // already registered; it decodes the intent data again rather than reusing the parameter
        // passed to the factory.
        parseArgs()
    }

    /**
     * fetchSegments receives null when the intent data yields no parameter.
     */
    internal fun parseArgs() {
        val param =
            parseSerializedData(getIntent().getData(), SearchQueryParam::class.java) as SearchQueryParam?
        viewModel.fetchSegments(param)
    }

    /**
     * The first back press only removes focus from the search field; the default back handling
     * runs only when the field has no focus.
     */
    override fun onBackPressed() {
        if (searchView.hasSearchFocus()) {
            searchView.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returning true lets the inflated info menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)
        return true
    }

    /**
     * Only the info action is consumed here, with a null argument to the view model; every other
     * item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            viewModel.clickMenuButton(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * Inner listener classes read the activity's viewModel, so each instance keeps a reference to
     * the activity.
     */
    inner class EmptyButtonListener : SearchResultListener {

        override fun onSearchResult(action: UserAction) {
            viewModel.clickEmptyButton(action)
        }
    }

    /**
     * Routes footer and entity clicks to the view model, unlike KeyboardEntityListener, without
     * touching the keyboard.
     */
    inner class SegmentsEntityListener : EntitySearchCallbacks {

        override fun onSearchResult(item: UserAction) {
            viewModel.clickFooter(item)
        }

        override fun onEntitiesLoaded(entities: Entities) {
            viewModel.clickEntity(entities)
        }

        override fun onPopularEntitiesLoaded(popularEntities: PopularEntitiesItems) {
            // Ignore popular entities in segments case
        }
    }

    inner class BottomSheetItemListener : BottomSheetCallback {
        /**
         * Only the position is forwarded, so it must match the order of the list passed to show;
         * dismissing the sheet asks the view model to expand it.
         */
        override fun onItemSelected(item: AndesBottomSheetPresenter.BottomSheetItem, position: Int) {
            viewModel.clickBottomSheetItem(position)
        }

        override fun onDismiss() {
            viewModel.expandBottomSheet()
        }

    }

    inner class KeyboardEntityListener : EntitySearchCallbacks {

        override fun onSearchResult(item: UserAction) {
            viewModel.clickFooter(item)
        }

        override fun onEntitiesLoaded(entities: Entities) {
            // The keyboard is hidden before the view model handles the entity click.
            KeyboardUtils.hideKeyboard(this@SearchEntitiesSegmentsActivity)
            viewModel.clickEntity(entities)
        }

        override fun onPopularEntitiesLoaded(popularEntities: PopularEntitiesItems) {
            // Ignore popular entities in segments case
        }
    }

    override fun onDebtItemClick(item: DebtsItem) {
        // Debt clicks navigate straight to the item's deepLink without going through the view
        // model, while a debt selection goes to the view model.
        DeeplinkNavigator.openUrlOrFinish(this, item.deepLink)
    }

    override fun onDebtItemSelected(item: DebtsItem) {
        viewModel.clickInvoice(item)
    }

    override fun onListItemSelected(item: ListItem) {
        // The cast throws ClassCastException for any ListItem that is not a ProductListItem, and
        // the second argument here is always false.
        viewModel.clickPay(item as ProductListItem, false)
    }

    override fun onOpenProduct() {
        viewModel.openProduct()
    }

    fun successFromAction(result: DataResult<*>) {
        // The sheet is shown only on SUCCESS with non-null data; any other status or a null
        // payload shows nothing.
        if (result.status == Status.SUCCESS) {
            (result.data as ProductByEntityV2Response?)?.let {
                // The view model both stores the response and converts it into the items the sheet
                // displays.
                val bottomSheetProducts =
                    viewModel.saveAndConvertInBottomSheet(it)
                AndesBottomSheetPresenter(
                    this,
                    BottomSheetItemListener(),
                    WeakReference<ViewGroup>(containerLazy.value)
                )
                    .show(bottomSheetProducts)
                    .display()
            }
        }
        // This runs for every status, so a failed result also returns the screen to its layout
        // state.
        viewModel.setViewStateAsLayout()

    }

    fun errorFromAction(throwable: Throwable) {
        throwable.message
        // The running flag is cleared before the error state built from the throwable is set.
        viewModel.setIsMobileActionRunning(false)
        viewModel.setViewStateAsError(throwable)
    }
}
