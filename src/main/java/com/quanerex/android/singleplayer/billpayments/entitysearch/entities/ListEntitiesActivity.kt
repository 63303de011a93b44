/*
 * Drives a list screen from the view model's LiveData streams. onCreate fetches the view model,
 * subscribes to its streams (list contents, loading row, bottom sheets, deeplinks, closing and
 * mobile actions) and only then calls init with parameters parsed from the intent's data. User
 * callbacks from the list, the retry control and the bottom sheets are forwarded to the view
 * model. Each bottom sheet is hosted on the root constraint layout, and its selections and
 * dismissals are reported back to the view model, which decides what happens next.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import android.os.Bundle
import android.view.Choreographer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Action
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.AndesBottomSheetPresenter
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetCallback
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.ListItemSelectionListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.DebtItemClickListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.SearchResultListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ListEntitiesParam
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductListItem
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import java.lang.ref.WeakReference

class ListEntitiesActivity : AbstractBarcodeActivity<ListEntitiesViewModel>(), ListItemSelectionListener,
    EntitySearchListener, DebtItemClickListener {

    /**
     * Root container that every bottom sheet presenter attaches to; it is wrapped in a
     * WeakReference each time it is passed.
     */
    private val constraintLayout by lazy { findViewById<ConstraintLayout>(R.id.billpayments_container_list_entities) }
    internal val emptyStateView by lazy { findViewById<View>(R.id.billpayments_list_entities_empty_state) }
    val recyclerView by lazy { findViewById<RecyclerView>(R.id.billpayments_list_entities_list) }
    private val loadingView by lazy { findViewById<View>(R.id.billpayments_list_entities_loading) }
    private val errorView by lazy { findViewById<View>(R.id.billpayments_list_entities_error) }
    internal val toolbarView by lazy { findViewById<MaterialToolbar>(R.id.billpayments_list_entities_toolbar) }

    /**
     * Choreographer.getInstance returns the instance bound to the calling thread's looper, here
     * the thread that constructs the activity.
     */
    internal val choreographer: Choreographer = Choreographer.getInstance()
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ListEntitiesViewModel

    /**
     * The pay strategy is picked from the current site id's name; when siteId is null, a null name
     * is passed to the strategy factory.
     */
    public override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ) = ListEntitiesViewModel.ViewModelFactory(
        PayStrategyFactory().create(SiteProvider.getInstance().siteId?.name),
        viewTimeMeasure,
        tracker,
        HomeTracker(),
        BillPaymentsDependencies.instance,
        EntitySearchRepository()
    )

    override fun getLayoutResourceId() = R.layout.billpayments_activity_list_entities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel() as ListEntitiesViewModel
        // The emitted value is ignored; any emission just switches the view to its layout state.
        viewModel.initialState.observe(this) { viewModel.setViewStateAsLayout() }
        // The recycler's adapter must already be a ListEntitiesAdapter when products arrive, or
        // the cast throws.
        viewModel.filteredItems.observe(this) { products ->
            (recyclerView.adapter as ListEntitiesAdapter).setProducts(products, this)
        }
        viewModel.showBottomSheetInvoices.observe(this) { debts ->
            viewModel.collapseBottomSheet()
            val presenter = AndesBottomSheetPresenter(
                this,
                BottomSheetActionListener(),
                WeakReference(constraintLayout)
            )
            presenter.show(viewModel.saveAndConvertInBottomSheet(debts)).display()
        }
        viewModel.showBottomSheetProduct.observe(this) { products ->
            viewModel.collapseBottomSheet()
            val presenter = AndesBottomSheetPresenter(
                this,
                BottomSheetActionListener(),
                WeakReference(constraintLayout)
            )
            presenter.show(viewModel.saveAndConvertInBottomSheet(products)).display()
        }
        viewModel.loadingFilter.observe(this) { loading ->
            (recyclerView.adapter as ListEntitiesAdapter).setIsLoadingVisible(loading, this)
        }
        viewModel.deeplink.observe(this) { deeplink ->
            DeeplinkNavigator.openUrlOrFinish(this, deeplink)
        }
        // The emitted value is unused; any emission finishes the activity.
        viewModel.closeScreen.observe(this) { finish() }
        viewModel.mobileAction.observe(this) { action ->
            action.execute(this, ::successFromAction, ::errorFromAction)
        }
        // Runs last so that every stream above is already observed when init starts.
        viewModel.init(parseSerializedData(intent.data, ListEntitiesParam::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, including returns from screens opened by deeplinks.
        viewModel.verifyNavigationPush()
    }

    override fun onClose() {
        viewModel.openProduct()
    }

    override fun onListItemSelected(item: ListItem) {
        // The selection must be a ProductListItem; any other ListItem makes the cast throw.
        viewModel.clickPay(item as ProductListItem)
    }

    override fun onRetry() {
        viewModel.retry()
    }

    override fun onDebtItemClick(item: DebtsItem) {
        // Opens the debt's own deeplink directly, without going through the view model.
        DeeplinkNavigator.openUrlOrFinish(this@ListEntitiesActivity, item.deepLink)
    }

    override fun onDebtItemSelected(item: DebtsItem) {
        viewModel.clickInvoice(item)
    }

    /**
     * A sheet is shown only for a SUCCESS result with non-null data, but the view is switched back
     * to its layout state in every case.
     */
    private fun successFromAction(result: DataResult<ProductByEntityV2Response>) {
        if (result.status == Status.SUCCESS) {
            result.data?.let { response ->
                val presenter = AndesBottomSheetPresenter(
                    this,
                    BottomSheetActionListener(),
                    WeakReference(constraintLayout)
                )
                presenter.show(viewModel.saveAndConvertInBottomSheet(response)).display()
            }
        }
        viewModel.setViewStateAsLayout()
    }

    private fun errorFromAction(error: Throwable) {
        // Clears the running flag first, then shows the error state for the thrown error.
        viewModel.setIsMobileActionRunning(false)
        viewModel.setViewStateAsError(error)
    }

    private inner class EntityClickListener : EntitySearchCallbacks {
        override fun onActionClick(item: Action) {
        }

        override fun onEntitiesLoaded(entities: Entities) {
            // Hides the keyboard before the view model handles the chosen entities.
            MenuUtils.hideKeyboard(this@ListEntitiesActivity)
            viewModel.clickEntity(entities)
        }

        override fun onPopularEntitiesLoaded(popularEntities: PopularEntitiesItems) {
        }
    }

    private inner class EmptyButtonListener : SearchResultListener {
        override fun onSearchResult(action: Action) {
            // The empty-state button's action is forwarded unchanged to the view model.
            viewModel.clickEmptyButton(action)
        }
    }

    /**
     * Shared by every bottom sheet this activity opens, so the view model must know which sheet an
     * index refers to.
     */
    private inner class BottomSheetActionListener : BottomSheetCallback {

        override fun onItemSelected(
            item: AndesBottomSheetPresenter.BottomSheetItem,
            index: Int
        ) {
            // Only the position is forwarded; the selected item object is not used.
            viewModel.clickBottomSheetItem(index)
        }

        override fun onDismiss() {
            // Dismissing a sheet expands the view model's sheet state, undoing the collapse done
            // before it was shown.
            viewModel.expandBottomSheet()
        }
    }

    companion object
}
