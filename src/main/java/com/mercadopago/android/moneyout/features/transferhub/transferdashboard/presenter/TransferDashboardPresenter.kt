/*
 * Presenter for the transfer dashboard screen, which checks the site, fetches transfer methods,
 * renders them, then loads account tabs. checkSiteAndLoad either redirects unsupported sites or
 * shows a loader and launches getTransferMethods in the activity's lifecycleScope. The response
 * goes through handleDashboardResponse, which either follows a redirect or calls
 * renderTransferMethods and then loadAccounts. showAccounts builds the tab bar, and refreshTabs
 * later pushes new data from dashboardState into the existing adapters. Every launch goes through
 * the activity field, so attachView must run before checkSiteAndLoad, deleteAccount or
 * selectFavoriteAccount, or those calls silently do nothing.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.exceptions.InvalidAccessException
import com.mercadopago.android.moneyout.commons.mvp.MoneyoutPresenter
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutTabBar
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransfersFlowSessionRepository
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountRepository
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.SelectedDeeplinkHolder
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferHubData
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferOnboardingConfig
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.WithdrawMethodsRepository
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.AccountsAdapter
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferMethodsRenderer
import kotlinx.coroutines.launch

class TransferDashboardPresenter(
    private val transfersFlowSessionRepository: TransfersFlowSessionRepository
) : MoneyoutPresenter<TransferDashboardActivity>() {

    /**
     * Read in checkSiteAndLoad on each call, so a site id that is not yet set can still be picked
     * up on a retry.
     */
    private val siteHelper: SiteHelper = SiteHelper.getInstance()
    private val configParser = TransferOnboardingConfig
    private val transferMethodsMapper = SelectedDeeplinkHolder
    private val accountsMapper = WithdrawMethodsRepository()
    /**
     * Holds the accounts, texts and canEditAccounts flag that refreshTabs and showAccounts read.
     */
    private val dashboardState = AccountRepository()

    /**
     * Same object as the base presenter's view, kept typed so its lifecycleScope can launch
     * coroutines; null outside attachView/detachView.
     */
    private var activity: TransferDashboardActivity? = null

    /**
     * Created on each attach and cleared on detach, so trackView in renderTransferMethods does
     * nothing while detached.
     */
    private var tracker: TrackingUtils? = null
    /**
     * Overwritten by each transfer-methods response, so it always reflects the latest one.
     */
    private var scheduledTransfers: TransferMethodsResponse.ScheduledTransfers? = null

    /**
     * Replaced only when a response carries a FAQ link, so an earlier value survives responses
     * without one.
     */
    private var faqLink: String? = null
    private var accountProfileLink: String? = null

    /**
     * Only the exact values "success" and "error" show a snackbar; null or any other result shows
     * nothing.
     */
    fun showSnackbar(result: String?, message: String) {
        when (result) {
            "success" -> {
                view?.let {
                    ViewUtils.showSnackbar(it.binding.dashboard, message, AndesSnackbarType.SUCCESS)
                }
            }
            "error" -> {
                view?.let {
                    ViewUtils.showSnackbar(it.binding.dashboard, message, AndesSnackbarType.ERROR)
                }
            }
        }
    }

    /**
     * Super runs first so the base view is set before this presenter keeps its own reference.
     */
    override fun attachView(view: TransferDashboardActivity) {
        super.attachView(view)
        this.activity = view
        this.tracker = TrackingUtils.create()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        tracker = null
        activity = null
    }

    /**
     * lifecycleScope ties the account fetch to the activity, so it is cancelled when the activity
     * is destroyed.
     */
    private fun loadAccounts() {
        activity?.lifecycleScope?.launch {
            getAccounts(this@TransferDashboardPresenter)
        }
    }

    /**
     * Applies any config, clears old rows, renders the new methods, then updates header texts and
     * links and records a screen view.
     */
    private fun renderTransferMethods(response: ApiResponse) {
        response.config?.let { configParser.applyConfigs(it) }
        // Clearing first keeps a second response from stacking its rows under the earlier ones.
        view?.run { findViewById<LinearLayout>(ViewIds.transfer_methods_section_items).removeAllViews() }
        // A non-null model of another type would throw ClassCastException here; a null model
        // leaves transferHubData null and skips rendering.
        val transferHubData = (response.model as TransferMethodsResponse?)?.let {
            scheduledTransfers = it.scheduledTransfers
            TransferHubData(it.transferMethods, it.scheduledTransfers)
        }

        val viewActivity = view

        transferHubData?.let {
            viewActivity?.let { activity ->
                TransferMethodsRenderer(
                    context = activity,
                    onTransferMethodSelected = activity::handleMethodSelection,
                    onShowScheduledTransfersClick = activity::onShowScheduledTransfersClick,
                    data = it,
                    viewGroup = activity.findViewById(ViewIds.transfer_methods_section_items)).also {
                    // The tab bar container becomes visible only once methods have actually been
                    // rendered.
                    activity.binding.tabBarContainer.visibility = View.VISIBLE
                }
            }
        }

        response.texts?.let { textsMap ->
            view?.let { activity ->
                activity.supportActionBar?.E(textsMap["wm_header"])
                activity.binding.title.text = textsMap["wm_title"]
            }
            (textsMap["transfer_hub_faq_link"] as String?)?.let { faqLink = it }
            // The TED link wins when both keys exist; with only account_profile_link that one is
            // used, and with neither the field is reset to null.
            accountProfileLink = textsMap["ted_account_profile_link"] as String?
                ?: textsMap["account_profile_link"] as String?
        }

        // Runs after the links are updated, so a rebuilt options menu sees the new values.
        view?.invalidateOptionsMenu()
        tracker?.trackView("/money_out/transfers/home", null)
    }

    /**
     * Deletion runs in the activity's scope; with no attached activity the call is a no-op.
     */
    fun deleteAccount(account: AccountDto) {
        activity?.lifecycleScope?.launch {
            onAccountDeleted(this@TransferDashboardPresenter, account)
        }
    }

    fun selectFavoriteAccount(account: AccountDto) {
        activity?.lifecycleScope?.launch {
            onAccountFavoriteSelected(this@TransferDashboardPresenter, account)
        }
    }

    companion object {

        /**
         * Declared as an extension inside the companion, so it can call the presenter's private
         * members. It is used as renderTransferMethods → removeLoadingIndicator → loadAccounts.
         */
        fun TransferDashboardPresenter.handleDashboardResponse(response: ApiResponse) {
            try {
                when (response.status) {
                    "redirect" -> {
                        val redirectDeeplink = response.config?.get("redirect_deeplink") as String?
                        throw if (redirectDeeplink != null) {
                            InvalidAccessException(redirectDeeplink)
                        } else {
                            InvalidAccessException()
                        }
                    }
                    else -> {
                        renderTransferMethods(response)
                        view?.removeLoadingIndicator()
                        loadAccounts()
                    }
                }
            } catch (exception: InvalidAccessException) {
                exception.redirectDeeplink?.also { deeplink ->
                    view?.run {
                        openDeeplink(deeplink)
                        finish()
                    }
                }
            }
        }

        /**
         * Rebuilds tab data from dashboardState and reuses the existing RecyclerViews. With three
         * lists and two tabs, the third adapter keeps its old data.
         */
        fun TransferDashboardPresenter.refreshTabs() {
            val freshTabsData =
                TabDataMapper.createTabs(dashboardState.accounts, dashboardState.texts)
            view?.run {
                tabsData = freshTabsData
                for (recyclerView in recyclerViews) {
                    val index = recyclerViews.indexOf(recyclerView)
                    // The cast throws if a list's adapter is not an AccountsAdapter.
                    val adapter = recyclerViews[index].adapter as AccountsAdapter
                    tabsData?.get(index)?.let { data ->
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        fun TransferDashboardPresenter.showAccounts(response: ApiResponse?) {
            response?.texts?.let { texts ->
                (response.model as AccountResponse?)?.let { accountResponse ->
                    val tabsData =
                        TabDataMapper.createTabs(accountResponse.accounts, texts)
                    view?.run {
                        // Swipe is allowed only when dashboardState permits editing accounts.
                        isSwipeEnabled = dashboardState.canEditAccounts
                        // A fresh list is set before the tab bar is built, so lists from an
                        // earlier render are dropped.
                        recyclerViews = ArrayList()
                        this.tabsData = tabsData
                        val tabBar = MoneyOutTabBar(this, this)
                        // Clearing the container keeps repeated calls from adding a second tab
                        // bar.
                        binding.tabBarContainer.removeAllViews()
                        binding.tabBarContainer.addView(tabBar)
                        // One tab per account group; the first group's page is shown initially.
                        val listener = tabBar.listener as TransferDashboardActivity
                        // The cast assumes the tab bar's listener is this activity; tabsData is
                        // read back through it after being set above.
                        val tabCount = listener.tabsData?.size ?: 0
                        if (tabCount != 0) {
                            val tabBarBinding = tabBar.binding
                            tabBarBinding.tabLayout.k()
                            for (index in 0 until tabCount) {
                                val tabLayout = tabBarBinding.tabLayout
                                val tab = tabLayout.i()
                                tab.a(listener.tabsData?.get(index)?.title ?: "")
                                tabLayout.b(tab, tabLayout.J.isEmpty())
                            }
                            val firstTabContent = listener.createTabContent(0)
                            tabBarBinding.tabContent.removeAllViews()
                            tabBarBinding.tabContent.addView(firstTabContent)
                        }
                        binding.loadingSpinner.visibility = View.GONE
                    }
                }
            }
            // The spinner is hidden even when texts or the model are missing, so the screen never
            // stays in a loading state.
            view?.run {
                binding.loadingSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * A null site id shows an error screen whose retry calls this method again.
     */
    fun checkSiteAndLoad() {
        val siteId = siteHelper.getSiteId()
        if (siteId == null) {
            view?.showErrorScreen(
                screenName = toString(),
                errorMessage = "SiteId is null"
            ) {
                checkSiteAndLoad()
            }
            return
        }
        // Sites without the transfer hub fall back to the legacy withdraw flow.
        val supportedSites = listOf("MLA", "MLB", "MLM", "MLC", "MCO")
        // For example "MLB" continues to the fetch, while a site id outside the list opens the
        // legacy withdraw deeplink and closes this screen.
        if (siteId !in supportedSites) {
            view?.run {
                openDeeplink("mercadopago://withdraw_legacy")
                finish()
            }
            return
        }
        // The loader shown here is removed in handleDashboardResponse once methods are rendered.
        view?.showLoadingIndicator(isEmbedded = false)
        activity?.lifecycleScope?.launch {
            getTransferMethods(this@TransferDashboardPresenter)
        }
    }

}
