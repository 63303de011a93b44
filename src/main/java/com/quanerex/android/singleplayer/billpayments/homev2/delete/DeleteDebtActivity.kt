/*
 * Shows a list of debts in delete mode so the user can pick some and confirm their removal.
 * onCreate subscribes to the view model's live data, then parses the intent's data into an
 * InvoicesScreenInfo and asks the view model to fetch. showInvoices renders the list and sets up
 * the delete and cancel buttons. Each tapped row goes to selectDebt, and the selection comes back
 * through onDebtsSelected, which stores debtList and enables the delete button. When delete mode
 * is emitted, deleteDebtsOn hands debtList to the view model and closes the screen.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DividerDecoration
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.HomeApi
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.math.BigDecimal

class DeleteDebtActivity : BaseActivity<DeleteDebtsViewModel>() {

    companion object

    /**
     * Read by onCreateOptionsMenu and onSingleMenuItem; set to null in showInvoices once a delete
     * option is present.
     */
    private var menuScreenInfo: MenuScreenInfo? = null

    /**
     * Latest selection pushed by the view model, passed to deleteDebts when deletion is confirmed.
     */
    private var debtList: ArrayList<DebtsItem>? = null

    /**
     * Each view lookup is lazy, so it runs on first access and only works once the layout is
     * inflated.
     */
    private val debtsButtonCancel by lazy {
        findViewById<AndesButton>(R.id.debts_button_cancel)
    }

    internal val bottomLayout by lazy {
        findViewById<LinearLayout>(R.id.bottom_view)
    }

    internal val debtsButtonDelete by lazy {
        findViewById<AndesButton>(R.id.debts_button_delete)
    }

    private val containerView by lazy {
        findViewById<GenericContainerView>(R.id.container_view)
    }

    internal val contentLayout by lazy {
        findViewById<RelativeLayout>(R.id.content_layout)
    }

    internal val headerView by lazy {
        findViewById<TextView>(R.id.header_view)
    }

    internal val titleView by lazy {
        findViewById<TextView>(R.id.title_view)
    }

    private val subtitleView by lazy {
        findViewById<TextView>(R.id.subtitle_view)
    }

    internal val footerView by lazy {
        findViewById<TextView>(R.id.footer_view)
    }

    internal val emptyView by lazy {
        findViewById<View>(R.id.empty_view)
    }

    private var title: String = ""

    /**
     * Forwarded to fetchLabels every time labels are refreshed.
     */
    internal var alertDialogQueryParam : GenericAlertDialogQueryParam? = null

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_delete_debt

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The pay strategy is chosen by the current site name and passed, with the HomeApi client,
        // into the view model factory.
        val payStrategy = PayStrategyFactory().create(SiteIdProvider().getSiteName())
        val api = ServiceFactory.buildRestClient(HomeApi::class.java,
            "https://api.payments.example/mpmobile/single_player/payservices/", true).createService(HomeApi::class.java)

        return DeleteDebtsViewModel.Factory(payStrategy, api, viewTimeMeasure, tracker)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before fetchViewData, so results produced by that fetch reach
        // these handlers.
        viewModel.homeData.observe(this, ::handleHomeData)
        viewModel.launcherDeepLink.observe(this, ::handleOpenDeepLink)
        viewModel.invoicesDeleteResponse.observe(this, ::showInvoices)
        viewModel.getDebtsItem().observe(this, ::onDebtsSelected)
        viewModel.getPopUpMenuButtonClickCancel().observe(this, ::onCancelDeleteOption)
        viewModel.getDeleteMode().observe(this, ::deleteDebtsOn)
        viewModel.getSingleMenu().observe(this, ::onSingleMenuItem)

        fetchViewData(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // BigDecimal.ONE.intValue() is 1, so the info menu is inflated only for exactly one item;
        // with items null the comparison is false and nothing is inflated.
        if (menuScreenInfo?.items?.size == BigDecimal.ONE.intValue()) {
            MenuUtils.inflateMenu(menuInflater, menu, true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> {
                // The result returns through getSingleMenu and is handled by onSingleMenuItem.
                viewModel.clickSingleMenuItem()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun handleHomeData(homeData: Any?) {
        // The emitted value is ignored; any emission refreshes the labels.
        viewModel.fetchLabels(alertDialogQueryParam)
    }

    private fun handleOpenDeepLink(deepLink: Any?) {
        // A null deep link becomes an empty string and is still launched.
        parseDeepLink(deepLink?.toString() ?: "")
    }

    private fun fetchViewData(intent: Intent) {
        val fetchOptions = intent.data.parseSerializedData(InvoicesScreenInfo::class.java)
        viewModel.fetchData(fetchOptions)
    }


    internal fun showInvoices(info: InvoicesScreenInfo) {
        // If either invoices or results is null, nothing is rendered and no tracking is created.
        val invoices = info.invoices ?: return
        val results = invoices.results ?: return
        viewModel.createTrackDelete()
        showDebts(results,true)
        title = info.title
        val optionDelete = info.optionDelete
        val menu = info.menu

        // The buttons are configured only when the screen info carries a delete option.
        optionDelete?.let {
            setToolbarTitle(it.title)
            // Clearing menuScreenInfo before invalidateOptionsMenu makes onCreateOptionsMenu skip
            // inflation, which hides the info action while deleting.
            menuScreenInfo = null
            invalidateOptionsMenu()
            contentLayout.setPadding(0 , 0, 0, 10)
            bottomLayout.visibility = View.VISIBLE
            val buttonPrimary = it.buttonPrimary
            debtsButtonDelete.bindButton(buttonPrimary)
            // Stays disabled until onDebtsSelected receives a non-empty selection.
            debtsButtonDelete.isEnabled = false
            debtsButtonDelete
                    .setOnClickListener { viewModel.clickDeleteDebts(buttonPrimary, menu) }
            debtsButtonCancel.bindButton(it.buttonSecondary)

            // Cancelling closes the screen without calling the view model.
            debtsButtonCancel
                    .setOnClickListener { finish() }
        }


    }

    internal fun showDebts(list: ArrayList<DebtsItem>, isDeleteMode: Boolean) {
        // The adapter sends every tapped item to selectDebt; isDeleteMode is passed through to it.
        val adapter = DebtsAdapter(list, { viewModel.selectDebt(it) }, isDeleteMode)
        val linearLayoutManager =  LinearLayoutManager(this)

        containerView.setupRecyclerView(adapter,
                linearLayoutManager,
                DividerDecoration(this, LinearLayoutManager(this).orientation))
    }
    override fun onRetry() {
        viewModel.retry()
    }

    private fun onDebtsSelected(items: ArrayList<DebtsItem>?) {
        debtList = items
        // A null or empty selection disables the delete button; one or more items enable it.
        debtsButtonDelete.isEnabled = !items.isNullOrEmpty()
    }

    private fun onCancelDeleteOption(parameter: Any?) {
        finish()
    }

    private fun deleteDebtsOn(parameter: Any?) {
        // debtList may still be null if no selection was ever emitted; the screen closes right
        // after the call.
        viewModel.deleteDebts(debtList)
        finish()
    }

    private fun onSingleMenuItem(parameter: Any?) {
        // The first item is read before items and reminder are cleared; if menuScreenInfo is null
        // the empty string is launched.
        val deleteMenu = menuScreenInfo?.items?.get(0)
        menuScreenInfo?.reminder = null
        menuScreenInfo?.items = null
        parseDeepLink(deleteMenu?.deepLink ?: "")
    }

    private fun parseDeepLink(deepLink: String) {
        // Opens the link with ACTION_VIEW, then refreshes the labels.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        startActivity(intent)

        viewModel.fetchLabels(alertDialogQueryParam)

    }
}
