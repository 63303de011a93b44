/*
 * Hosts the transfer dashboard. Each tab's account list is built on demand as a RecyclerView
 * backed by an AccountsAdapter with swipe support, then cached for reuse. Row taps and the help
 * and profile menu items go to the presenter or open its deep links. A return from a deep link
 * with result 7 closes the screen. On every start the presenter is asked to check the site and
 * load, and the alert banner is loaded.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.ui.ColorResources
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.MenuResources
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.mvp.MoneyoutActivity
import com.mercadopago.android.moneyout.commons.uicomponents.UiComponentMarker
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.ActivityDashboardBinding
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TabDataDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter.TransferDashboardPresenter
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransfersUseCase

class TransferDashboardActivity :
    MoneyoutActivity<TransferDashboardActivity, TransferDashboardPresenter>(), UiComponentMarker {

    /**
     * Inflated on first use, which is setContentView in onCreate, so later accesses share the same
     * views.
     */
    internal val binding: ActivityDashboardBinding by lazy { ActivityDashboardBinding.inflate(layoutInflater) }
    /**
     * Per-tab data read by getTabView; while null, getTabView returns an empty placeholder view.
     */
    var tabDataList: List<TabDataDto>? = null
    /**
     * It is private and only ever true here, so every tab gets both swipe handling and compact
     * rows.
     */
    private var swipeEnabled = true
    /**
     * Built lists are appended, so index n matches tab n only when tabs are built in order 0, 1,
     * 2.
     */
    internal var recyclerViews = ArrayList<RecyclerView>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal fun getBinding(): ActivityDashboardBinding = binding

    /**
     * Tracks the tab selection on every call, even when the list is already cached, as long as the
     * presenter has a tracker.
     */
    fun getTabView(position: Int): View {
        tabDataList?.get(position)?.let { tabData ->
            val presenter = presenter
            when (tabData.getType()) {
                TabDataDto.TabDataType.ALL_ACCOUNTS -> if (presenter.tracker != null) {
                    TrackingUtils.trackEvent("/money_out/transfers/home/recents_tab_selected", null)
                }
                TabDataDto.TabDataType.FAV_ACCOUNTS -> if (presenter.tracker != null) {
                    TrackingUtils.trackEvent("/money_out/transfers/home/favs_tab_selected", null)
                }
            }
            // Reuses the cached list for this position, or builds, wires and caches a new one.
            return recyclerViews.getOrNull(position) ?: run {
                val rv = RecyclerView(this)
                val accountsAdapter = AccountsAdapter(
                    this,
                    { account -> getPresenter().onAccountSelected(account) },
                    { account -> getPresenter().onFavoriteSelected(account) },
                    swipeEnabled
                )
                // Row taps go straight to the presenter; the swipe callback reaches the adapter
                // through TransferDashboardViewImpl so it can look up the swiped account.
                val swipeCallback = SwipeCallback(TransferDashboardViewImpl(this, accountsAdapter))
                if (swipeEnabled) {
                    ItemTouchHelper(swipeCallback).attachToRecyclerView(rv)
                }
                // Set before the adapter is attached to the RecyclerView, since every adapter call
                // reads this lateinit property.
                accountsAdapter.tabData = tabData
                accountsAdapter.notifyDataSetChanged()
                rv.layoutManager = LinearLayoutManager(this)
                rv.adapter = accountsAdapter
                recyclerViews.add(rv)
                rv
            }
        }
        // Reached only when tabDataList is null; an out-of-range position throws from get instead.
        return View(this)
    }

    fun openDeeplink(deeplink: String) {
        // The result comes back to onActivityResult under the same request code.
        startActivityForResult(SafeIntent(this, Uri.parse(deeplink)), 3)
    }

    override fun createPresenter() = TransferDashboardPresenter(TransfersUseCase())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3 is the request code used by openDeeplink
        if (3 == requestCode && resultCode == 7) {
            // Only result code 7 closes the dashboard; any other result keeps it open.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            // A missing intent URI or query parameter counts as false and leaves the action bar
            // unchanged.
            val fromDrawer = it.data?.getBooleanQueryParameter("from_drawer", false) ?: false
            if (fromDrawer) {
                getComponent(ActionBarComponent::class.java)
                    ?.setAction(ActionBarType.of("NAVIGATION"))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.moneyout_transferhub_dashboard_menu, menu)
        val helpItem = menu.findItem(ViewIds.help_menu_item)
        // mutate gives this menu its own drawable, so the tint does not change other places using
        // the same icon resource.
        helpItem.icon?.let { icon ->
            icon.mutate().setTint(ContextCompat.getColor(this, ColorResources.ui_components_action_bar_text_color))
            helpItem.icon = icon
        }
        // Visibility is decided when the menu is built; a null link counts as empty and hides the
        // item.
        menu.findItem(ViewIds.help_menu_item).isVisible = (presenter as TransferDashboardPresenter).faqLink.orEmpty().isNotEmpty()
        menu.findItem(ViewIds.profile_menu_item).isVisible = (presenter as TransferDashboardPresenter).profileLink.orEmpty().isNotEmpty()
        CurrencyUtils.runIfAccessibilityEnabled(
            this,
            ReviewAndConfirmAction(this, menu, 17)
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, getTabView can only return the placeholder view.
        tabDataList = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            ViewIds.help_menu_item -> {
                val presenter = presenter
                if (presenter.tracker != null) {
                    TrackingUtils.trackEvent("/money_out/transfers/scheduled_transfers_list/faq", null)
                }
                // With no FAQ link the tap is still tracked but opens nothing.
                presenter.faqLink?.let { link ->
                    (presenter.getView() as TransferDashboardActivity?)?.openDeeplink(link)
                }
            }

            ViewIds.profile_menu_item -> {
                val presenter = presenter
                if (presenter.tracker != null) {
                    TrackingUtils.trackEvent("/money_out/transfers/home/profile_button_clicked", null)
                }
                presenter.profileLink?.let { link ->
                    (presenter.getView() as TransferDashboardActivity?)?.openDeeplink(link)
                }
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, not only on first creation.
        presenter.checkSiteAndLoad()
        binding.alertMessage.load("hub-moneyout-dashboard")
    }

    override fun getMvpView(): MvpView = this
}
