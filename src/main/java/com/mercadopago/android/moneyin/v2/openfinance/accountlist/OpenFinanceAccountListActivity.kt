/*
 * Shows the open finance hub: a screen listing linked bank accounts and available actions, loaded
 * through a view model. The activity observes the view model's state and switches between a
 * progress bar, the filled content, a deeplink redirect and two kinds of error screen, each of
 * which can retry by fetching again. The options menu is stored when created so the success state
 * can later reveal the help button. Results from the screen opened with request code 3 are passed
 * back to the caller, and any result other than back navigation also resets the calculator config
 * and closes this screen.
 */
package com.mercadopago.android.moneyin.v2.openfinance.accountlist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.credits.ui_components.components.utils.Utils
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.databinding.ActivityOpenFinanceAccountListBinding
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.adapters.ActionListAdapter
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.adapters.BankListAdapter
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.model.AccountListResponse
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorConfig
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

internal class OpenFinanceAccountListActivity : DamiBaseActivity() {

    companion object

    private lateinit var binding: ActivityOpenFinanceAccountListBinding
    /**
     * Kept from onCreateOptionsMenu so the success state can find the help item; it stays null
     * until the menu is created.
     */
    private var menu: Menu? = null

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes and
     * the state observed below is not lost on rotation.
     */
    private val viewModel: OpenFinanceAccountsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenFinanceAccountListBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_open_finance_account_list,
                contentView, false
            )
        ).also {
            setContentView(it.root)
        }
        // The observer is registered before fetchAccounts is called at the end of onCreate, so the
        // loading state and the first result both reach this block.
        viewModel.state.observe(this) { state ->
            when (state) {
                is AccountListLoadingState -> showFullScreenProgressBar()
                is AccountListSuccessState -> {
                    // Undoes a previous error screen so that a successful retry shows the content
                    // again.
                    binding.errorViewAccountList.visibility = View.GONE
                    binding.svOpenFinanceAccountListContainer.visibility = View.VISIBLE
                    supportActionBar?.show()
                    val texts = state.content.texts
                    binding.openFinanceInfo.setOnClickListener {
                        showTooltip(texts?.get("open_finance_bank_accounts_description"))
                    }
                    Utils.launchInLifecycle(this) {
                        binding.ofAccountListTitle.text = texts?.get("open_finance_bank_accounts_title")
                        supportActionBar?.title = texts?.get("open_finance_bank_accounts_screen_title")
                        binding.ofAccountListSubtitle.text = texts?.get("open_finance_bank_accounts_subtitle")
                        // The subtitle is hidden when its text is missing or empty, so no blank
                        // line is left under the title.
                        binding.ofAccountListSubtitle.visibility = if (Utils.hasText(texts?.get("open_finance_bank_accounts_subtitle"))) View.VISIBLE else View.GONE
                        binding.ofAccountListTooltipTitle.text = texts?.get("open_finance_bank_accounts_tooltip_title")
                    }
                    // The model is cast to a nullable AccountListResponse, so a null model skips
                    // both lists below.
                    val data = state.content.model as AccountListResponse?
                    // Setting up banks list
                    data?.banks?.let { banks ->
                        if (banks.isEmpty()) {
                            binding.openFinanceInfo.visibility = View.GONE
                            binding.ofAccountListTooltipTitle.visibility = View.GONE
                        }
                        binding.bankList.apply {
                            setHasFixedSize(true)
                            layoutManager =
                                object : LinearLayoutManager(this@OpenFinanceAccountListActivity) {
                                    override fun q(): Boolean = true
                                }
                            adapter =
                                BankListAdapter(banks, this@OpenFinanceAccountListActivity, this@OpenFinanceAccountListActivity.utilsHelper)
                        }
                    }
                    // Setting up actions
                    data?.actions?.let { actions ->
                        binding.actionList.apply {
                            setHasFixedSize(true)
                            // Turning off nested scrolling keeps this list from scrolling on its
                            // own inside its parent container.
                            isNestedScrollingEnabled = false
                            layoutManager =
                                object : LinearLayoutManager(this@OpenFinanceAccountListActivity) {
                                    override fun q(): Boolean = false
                                }
                            adapter =
                                ActionListAdapter(actions, this@OpenFinanceAccountListActivity, this@OpenFinanceAccountListActivity.utilsHelper)
                        }
                    }
                    // Setting up help menu option
                    val helpButton = if (viewModel.helpUrl != null) {
                        menu?.findItem(R.id.open_finance_hub_help_button)
                    } else {
                        null
                    }
                    helpButton?.isVisible = true
                    // Open tooltip automatically
                    state.content.config?.let { config ->
                        if (config["show_tooltip"] != null && config["show_tooltip"].toBoolean()) {
                            state.content.texts.let {
                                showTooltip(it?.get("open_finance_bank_accounts_description"))
                            }
                        }
                    }
                    // Set real estate id
                    state.content.config?.let { config ->
                        if (config["ree_id"] != null) {
                            // A missing ree_id leaves the view's real estate id unchanged.
                            binding.realEstateView.realEstateId = config["ree_id"] as String
                        }
                    }
                    binding.tracker.setup("hub-open-finance-moneyin")
                    // The progress bar is hidden only after every view has been filled in, so
                    // partial content is not shown.
                    hideFullScreenProgressBar()
                }
                is AccountListRedirectState -> {
                    // Opening the redirect URL closes this screen on success; on failure a
                    // deeplink error view is shown over the content view, and nothing is shown if
                    // that view is null.
                    openDeeplink(
                        this,
                        (state.redirectUrl),
                        {
                            finish()
                        },
                        { error, logId ->
                            contentView?.let {
                                DeeplinkErrorHandler(
                                    this, it,
                                    errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                                    logId = "Error in deeplink $logId",
                                    defaultScreenType = "OpenFinanceAccountListActivity"
                                ).show()
                            }
                        }
                    )
                }
                is AccountListErrorState -> showErrorScreen(state.title, state.message)
                // The empty state and any unmatched state both fall back to the network error
                // screen.
                AccountListEmptyState -> showNetworkErrorScreen()
                else -> showNetworkErrorScreen()
            }
        }
        viewModel.fetchAccounts()
        // The screen view is tracked once per onCreate, not on each state change or retry.
        utilsHelper.sendScreen("/money_in/open_finance/hub", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With request code 3, the child's result code is forwarded as this activity's result.
        if (requestCode == 3) {
            setResult(resultCode)
            // 123 is the result set when leaving by back navigation
            if (resultCode != 123) {
                OpenFinanceCalculatorConfig.reset()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so that the caller receives 123 when this
        // screen closes.
        setResult(123)
        utilsHelper.sendEvent("/money_in/open_finance/hub/back", null)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.moneyin_v2_open_finance_account_list, menu)
        // The help item starts hidden and is shown only by the success state once a help URL is
        // known.
        menu.findItem(R.id.open_finance_hub_help_button).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_finance_hub_help_button -> {
                // With no help URL the tap does nothing and sends no event; super is called in
                // either case.
                viewModel.helpUrl?.let {
                    utilsHelper.sendEvent("/money_in/open_finance/hub/help", null)
                    Utils.openDeeplink(this, it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showErrorScreen(title: String, message: String) {
        // Hides the action bar and the content container so that only the error view is visible;
        // its retry action calls fetchAccounts, which goes back through the loading state.
        supportActionBar?.hide()
        hideFullScreenProgressBar()
        binding.svOpenFinanceAccountListContainer.visibility = View.GONE
        binding.errorViewAccountList.visibility = View.VISIBLE
        ErrorScreen(binding.errorViewAccountList, {
            viewModel.fetchAccounts()
        }, title, message, "OpenFinanceAccountListActivity").show()
    }

    /**
     * Unlike showErrorScreen, the content container is not hidden here; the error view's retry
     * also calls fetchAccounts.
     */
    private fun showNetworkErrorScreen() {
        supportActionBar?.hide()
        hideFullScreenProgressBar()
        binding.errorViewAccountList.visibility = View.VISIBLE
        NetworkErrorHandler(binding.errorViewAccountList) {
            viewModel.fetchAccounts()
        }.show()
    }

    private fun showTooltip(description: String?) {
        // The tooltip event is sent even when the description is null, in which case no tooltip
        // appears.
        utilsHelper.sendEvent("/money_in/open_finance/hub/tooltip", null)
        description?.let {
            val tooltip = AndesTooltip(
                this, AndesTooltipStyle.DARK, null, it, true, AndesTooltipLocation.TOP,
                size = AndesTooltipSize.FULL_SIZE
            )
            // The tooltip is anchored to the info icon at the top and uses the full-size style.
            tooltip.show(binding.openFinanceInfo)
        }
    }
}
