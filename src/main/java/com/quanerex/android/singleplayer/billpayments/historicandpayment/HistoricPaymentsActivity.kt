/*
 * Shows the bill-payment history screen as tabs and sends the user's taps on payment items back to
 * the view model. createViewModel builds the service and the pay strategy for the factory.
 * onCreate observes the widget and deeplink LiveData, then calls start with a tab taken from the
 * launching URI. When widgets arrive, a TabPanelAdapter is built and stored so later intents can
 * filter its tabs. Item events go back through PaymentItemListener, and the info menu depends on
 * actionInfoButton.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.TabPanelView
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelAdapter
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelListener
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class HistoricPaymentsActivity : AbstractBarcodeActivity<HistoricPaymentsViewModel>() {

    companion object

    /**
     * Stays null until the first non-null widget set arrives, so filters from onNewIntent before
     * then are dropped.
     */
    internal var tabPanelController: TabPanelAdapter? = null
    internal var actionInfoButton: Button? = null
    /**
     * Lazy, so findViewById runs on first access, which happens in onCreate after super.onCreate.
     */
    internal val tabPanelView by lazy { findViewById<TabPanelView>(R.id.tab_history_title_toolbar) }
    internal val secondaryPanelView by lazy { findViewById<TabPanelView>(R.id.secondary_tab_panel) }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        val gsonConverterFactory = GsonConfig.createGsonConverterFactory()
        val historicPaymentsService: HistoricPaymentsService = ServiceFactory.createService(
            HistoricPaymentsService::class.java,
            gsonConverterFactory
        )
        // The strategy is picked by the current site name, and is what turns an item without a
        // deeplink into a payment flow.
        val payStrategy: PayStrategy = PayStrategyFactory().create(SiteIdProvider().getSiteName())
        return HistoricPaymentsViewModel.ViewModelFactory(
            viewTimeMeasure,
            tracker,
            historicPaymentsService,
            payStrategy
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_history_payments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabPanelView.setBackgroundColor(
            ColorTokenResolver.resolveColor(this, R.attr.andesColorTransparent)
        )

        // Each emission builds a new tab adapter; null emissions are skipped inside
        // showHistoricPayments.
        viewModel.historicPaymentWidgets.observe(this) { widgets ->
            showHistoricPayments(widgets)
        }

        // Deeplinks are opened as ACTION_VIEW intents, so whichever activity handles the URI
        // receives it.
        viewModel.launchDeeplink.observe(this) { deeplink ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        }

        // Only the known tab keys are passed on
        val activeTab = this.intent?.data?.getQueryParameter("activeTab").let { activeTab ->
            if (activeTab == "tab_historic" || activeTab == "tab_to_pay") {
                // For example, activeTab=tab_to_pay is kept, while activeTab=foo or a missing
                // parameter becomes null.
                activeTab
            } else {
                null
            }
        }

        // The view model keeps this tab and reuses it on retry.
        viewModel.start(activeTab)
    }

    private fun showHistoricPayments(widgets: ScreenWidgets?) {
        widgets ?: return
        // Replaces any earlier adapter, so onNewIntent always filters the latest tabs.
        val controller = TabPanelAdapter(tabPanelView, widgets, PaymentItemListener())
        tabPanelController = controller
        // The tab count goes to the view model, which signals only when exactly one tab exists.
        viewModel.validateTabLayoutVisibility(controller.tabCount)
        // Makes onPrepareOptionsMenu run again so the info menu matches the current state.
        invalidateOptionsMenu()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike onCreate, activeTab is not checked against the known keys here; either query
        // value may be null and is passed to the adapter as is.
        intent?.data?.let { uri ->
            val filter = uri.getQueryParameter("filters")
            val activeTab = uri.getQueryParameter("activeTab")
            tabPanelController?.applyFilterToTab(filter, activeTab)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            // The view model tracks the tap and posts any deeplink back to the observer set up in
            // onCreate.
            actionInfoButton?.let { viewModel.actionClick(it.trackId, it.deepLink) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The info menu is inflated only while actionInfoButton is non-null.
        actionInfoButton?.let { MenuUtils.inflateMenu(menuInflater, menu, true) }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Reruns start with the tab the view model stored last.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * onItemClick is routed to paymentButtonClick and onEvent2 to paymentActionClick; both end in
     * the same item action.
     */
    private inner class PaymentItemListener : TabPanelListener {
        override fun onItemClick(item: GenericListItem) {
            viewModel.paymentButtonClick(item)
        }

        override fun onEvent2(item: GenericListItem) {
            viewModel.paymentActionClick(item)
        }
    }
}
