/*
 * Screen that lists invoices from InvoicesViewModel and can switch into a delete mode. onCreate
 * connects each view-model LiveData to a method of InvoicesActionHandler, then parses the screen
 * info from the intent data and asks the view model to fetch. showScreenInfo fills the list. When
 * delete options are present, it shows the delete and cancel buttons, clears menuScreenInfo and
 * invalidates the options menu, so the toolbar is rebuilt without the overflow menu.
 * onCreateOptionsMenu chooses the toolbar menu from menuScreenInfo, and tapping the overflow icon
 * opens FloatMenuView anchored to that icon.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.HomeApi
import com.quanerex.android.singleplayer.billpayments.home.DebtsAdapter
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.math.BigDecimal

class InvoicesActivity : AbstractBarcodeActivity<InvoicesViewModel>() {

    /**
     * Decides which toolbar menu onCreateOptionsMenu builds, and is handed to the popup;
     * showScreenInfo sets it to null in delete mode.
     */
    internal var menuScreenInfo: MenuScreenInfo? = null
    internal var genericAlertDialogQueryParam: GenericAlertDialogQueryParam? = null
    private var items: ArrayList<Any>? = null
    /**
     * Each view is looked up the first time it is used, and the result is kept for later calls.
     */
    private val debtsButtonCancel by lazy { findViewById<AndesButton>(R.id.billpayments_button_cancel) }
    internal val deleteContainer by lazy { findViewById<LinearLayout>(R.id.billpayments_delete_container) }
    internal val debtsButtonDelete by lazy { findViewById<AndesButton>(R.id.billpayments_button_delete) }
    private val containerView by lazy { findViewById<GenericContainerView>(R.id.billpayments_container_view) }
    internal val titleLayout by lazy { findViewById<RelativeLayout>(R.id.billpayments_title_layout) }
    internal val headerView by lazy { findViewById<TextView>(R.id.billpayments_header_text) }
    internal val footerView by lazy { findViewById<TextView>(R.id.billpayments_footer_text) }
    internal val emptyView by lazy { findViewById<View>(R.id.billpayments_empty_view) }
    private val loadingView3 by lazy { findViewById<LinearLayout>(R.id.billpayments_loading_view) }
    internal val floatMenuView by lazy { findViewById<FloatMenuView>(R.id.billpayments_float_menu_view) }

    /**
     * Set from the screen info in showScreenInfo when the list data is valid.
     */
    private var title: String = ""

    override fun getLayoutResourceId(): Int {
        return R.layout.billpayments_activity_home_invoices
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handler = InvoicesActionHandler(this)
        // Observers are registered before fetchData is called, so the handler receives what the
        // fetch produces.
        viewModel.homeData.observe(this, handler::updateView)
        viewModel.launcherDeepLink.observe(this, handler::launchDeepLink)
        viewModel.invoicesDeleteResponse.observe(this, handler::showDeleteResponse)
        viewModel.debtsItem.observe(this, handler::openPaymentsActivity)
        viewModel.popUpMenuButtonClickCancel.observe(this, handler::onItemMenuClick)
        viewModel.deleteMode.observe(this, handler::deleteMode)
        viewModel.singleMenu.observe(this, handler::singleMenu)
        // The screen info arrives serialized in the intent's data URI and goes to the view model
        // unchanged.
        val data = parseSerializedData(intent.data, InvoicesScreenInfo::class.java)
        viewModel.fetchData(data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuItems = menuScreenInfo?.items
        // Exactly one item (BigDecimal.ONE.intValue() is 1) uses MenuUtils' menu with the flag
        // true. Any other size, such as 3, inflates the full invoices menu. A null menuScreenInfo
        // inflates nothing and tries to hide more_icon.
        if (menuScreenInfo != null && menuItems != null && menuItems.size == BigDecimal.ONE.intValue()) {
            MenuUtils.inflateMenu(menuInflater, menu, true)
        } else if (menuScreenInfo != null) {
            menuInflater.inflate(R.menu.billpayments_invoices_menu, menu)
        } else {
            menu?.findItem(R.id.more_icon)?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The anchor is the toolbar view carrying the overflow item's id; the !! throws if no such
        // view is found when that item is tapped.
        val anchorView = findViewById<View>(R.id.more_icon)
        when (item.itemId) {
            R.id.more_icon -> {
                floatMenuView.showMenu(anchorView!!, menuScreenInfo)
            }
            // The single-item toolbar action is handled entirely by the view model.
            R.id.action_info -> viewModel.clickSingleMenuItem()
        }

        // The superclass result is returned whichever item was tapped.
        return super.onOptionsItemSelected(item)
    }

    override fun onRetry() {
        viewModel.retry()
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2<InvoicesViewModel> {
        // The payment strategy is picked by the current site's name.
        val strategy = PayStrategyFactory().create(SiteIdProvider().getSiteName())
        // Builds the REST client for HomeApi against the payments base URL, then creates the
        // HomeApi service from it.
        val api = ServiceFactory.buildRestClient(
            HomeApi::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).create(HomeApi::class.java)
        val strategyEvents = HomeTracker()
        val dependencies = BillPaymentsDependencies.instance
        // The factory carries everything the view model needs, so the activity keeps no reference
        // to the API or the strategy.
        return InvoicesViewModel.InvoicesViewModelFactory(
            strategy,
            api,
            viewTimeMeasure,
            tracker,
            strategyEvents,
            dependencies
        )
    }

    /**
     * Row clicks reach this activity through CallbackDispatcher. isInvoices is passed to
     * DebtsAdapter unchanged.
     */
    internal fun setupList(
        debtsItemList: ArrayList<DebtsItem>,
        isInvoices: Boolean
    ) {
        containerView.setupRecyclerView(
            DebtsAdapter(debtsItemList, CallbackDispatcher(this, 4), isInvoices),
            LinearLayoutManager(this),
            MenuUtils.createItemDecoration(applicationContext))
    }

    internal fun showScreenInfo(invoicesScreenInfo: InvoicesScreenInfo) {
        // If either the invoices block or its results are null, the method returns without
        // changing the screen.
        val reminder = invoicesScreenInfo.invoices
        val items = reminder?.results

        if (reminder != null && items != null) {
            // The delete-tracking call runs each time valid data arrives, before the list is
            // rebuilt.
            viewModel.createTrackDelete()
            setupList(items, true)
            title = invoicesScreenInfo.title

            val deleteScreenInfo = invoicesScreenInfo.optionDelete
            val menu = invoicesScreenInfo.menu

            // Delete mode is entered only when the screen info carries delete options; without
            // them, only the list and the title are updated.
            if (deleteScreenInfo != null) {
                setToolbarTitle(deleteScreenInfo.title)
                // With the menu info null, the rebuilt options menu takes the branch that hides
                // the overflow icon.
                menuScreenInfo = null
                invalidateOptionsMenu()
                // Adds 10 pixels of bottom padding to the title area above the delete container.
                titleLayout.setPadding(0, 0, 0, 10)
                deleteContainer.visibility = View.VISIBLE
                val primary = deleteScreenInfo.buttonPrimary
                debtsButtonDelete.bindButton(primary)
                // The delete button starts disabled, and nothing in this method enables it.
                debtsButtonDelete.isEnabled = false
                // The click listener receives the primary button data and the menu info along with
                // this activity.
                debtsButtonDelete.setOnClickListener(
                    DispatchingClickListener(
                        9,
                        this,
                        primary,
                        menu
                    )
                )
                // The cancel button shows the secondary button data, and its clicks go through
                // ActionClickListener.
                debtsButtonCancel.bindButton(deleteScreenInfo.buttonSecondary)
                debtsButtonCancel.setOnClickListener(
                    ActionClickListener(
                        this,
                        5
                    )
                )
            }
        }
    }

    companion object {
        internal const val defaultCode = 0
    }
}
