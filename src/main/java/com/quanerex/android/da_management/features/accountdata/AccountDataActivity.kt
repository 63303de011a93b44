/*
 * Shows the account data screen. It asks a shared view model for the account data of the current
 * site, then renders each state that view model posts. Loaded data fills a recycler of field rows,
 * the action bar title, texts, an optional banner and an optional GMF tax switch. Loading, error,
 * deeplink and route states drive the progress bar, error reporting, navigation and analytics.
 * Toggling the switch goes back to the view model, whose GmfTaxUpdatedState answer shows a
 * snackbar and may undo the toggle, while the options menu reads helpLink and operationId captured
 * from loaded data.
 */
package com.quanerex.android.da_management.features.accountdata

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.l6
import com.google.android.gms.internal.mlkit_vision_common.p6
import com.google.android.gms.internal.mlkit_vision_common.r7
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.AndesSwitchListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AnalyticsTracker
import com.quanerex.android.da_management.commons.utils.ErrorReporter
import com.quanerex.android.da_management.databinding.AccountDataBinding
import com.quanerex.android.da_management.features.accountdata.adapters.AccountDataFieldsAdapter
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataDeeplinkState
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataErrorState
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataFinishedState
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataLoadedState
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataLoadingState
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataViewModel
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataViewModelFactory
import com.quanerex.android.da_management.features.accountdata.viewmodels.GmfTaxUpdatedState
import com.quanerex.android.da_management.features.accountdata.viewmodels.RouteEvent
import com.quanerex.android.da_management.features.model.AccountData
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.activities.DaViewModelStore
import com.mercadopago.android.digital_accounts_components.utils.show
import com.mercadopago.android.digital_accounts_components.utils.showText

/**
 * Acts as its own switch listener, so the GMF tax switch reports changes through onStatusChanged
 * below.
 */
class AccountDataActivity : DaBaseActivity(), AndesSwitchListener {
    /**
     * Filled only from a loaded state whose field list is non-empty; null before that.
     */
    private var shareData: String? = null
    /**
     * Its emptiness decides whether the help menu item is visible, and it is what gets passed on
     * when help is tapped; null until a loaded state with fields arrives.
     */
    private var helpLink: String? = null
    /**
     * Set from any loaded state and sent as the "operationId" extra to the certificate screen, so
     * it is null if that screen opens before data loads.
     */
    private var operationId: String? = null

    /**
     * Created through the shared DaViewModelStore.owner instead of this activity, so the view
     * model's lifetime follows that owner rather than this screen.
     */
    private val accDataViewModel by lazy {
        ViewModelProvider(DaViewModelStore.owner, AccountDataViewModelFactory())
            .get(AccountDataViewModel::class.java)
    }

    /**
     * Computed once on first use; a null site id from AuthenticationFacade yields an empty string
     * instead of null, and every site comparison and view model call here uses this value.
     */
    private val siteId by lazy {
        AuthenticationFacade.getSiteId()?.let { p6.u(it) } ?: ""
    }

    private lateinit var binding: AccountDataBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two listed sites send an open event; any other site id sends nothing.
        when (siteId) {
            p6.u("MCO") -> AnalyticsTracker.track(AccountDataTracking.MCO_OPEN, analytics, null)
            p6.u("MLC") -> AnalyticsTracker.track(AccountDataTracking.MLC_OPEN, analytics, null)
        }

        // Inflated against contentView without attaching, then set as the content view, so binding
        // refers to the views actually on screen.
        binding = AccountDataBinding.bind(
            layoutInflater
                .inflate(R.layout.activity_account_data, this.contentView, false)
        )
        setContentView(binding.root)

        // Set click listeners
        binding.accLimitsButton.setOnClickListener(
            AccountDataClickListener(this, 0)
        )
        // Both buttons use the same listener class and are told apart only by the integer passed
        // with it.
        binding.accDataShareButton.setOnClickListener(
            AccountDataClickListener(this, 1)
        )
        binding.accDataGmfTaxSwitch.setOnStatusChangeListener(this)

        // Limits button is only shown for MCO
        binding.accLimitsButton.show(siteId == p6.u("MCO"))


        // Registered before the request at the end of onCreate, so the states the view model posts
        // for that request pass through this handler.
        accDataViewModel.state.observe(this) { state ->
            when (state) {
                is AccountDataLoadingState -> {
                    showFullScreenProgressBar()
                }

                is AccountDataFinishedState -> {
                    hideFullScreenProgressBar()
                }

                is RouteEvent -> {
                    AccountDataTracking.fromEvent(state.event).sendTrack(analytics)
                }

                is AccountDataLoadedState -> {
                    val (accountData) = state
                    // The operation id is kept for any loaded state, even one whose field list is
                    // null or empty.
                    operationId = accountData.operationId

                    // With no fields, none of the rest of the loaded data is applied: no list,
                    // help link, GMF switch, banner, title or texts.
                    if (!accountData.fields.isNullOrEmpty()) {
                        // The adapter calls back with a field's title, value and message; the
                        // title goes into the site-specific copy event, the value is handed to
                        // l6.e, and the message appears as a success snackbar.
                        val adapter = AccountDataFieldsAdapter(accountData.fields) { title, value, message ->
                            when (siteId) {
                                p6.u("MCO") -> AnalyticsTracker.track(AccountDataTracking.ACCOUNT_NUMBER_COPIED_MCO, analytics, title)
                                p6.u("MLC") -> AnalyticsTracker.track(AccountDataTracking.ACCOUNT_NUMBER_COPIED_MLC, analytics, title)
                            }
                            l6.e(this, value, value)
                            showSnackbar(message, AndesSnackbarType.SUCCESS)
                        }
                        binding.accDataRecycler.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(this@AccountDataActivity)
                            this.adapter = adapter
                        }

                        // Asks for the options menu to be rebuilt; onCreateOptionsMenu decides the
                        // help item's visibility from helpLink.
                        invalidateOptionsMenu()

                        helpLink = accountData.helpLink
                        shareData = accountData.shareData

                        // The GMF title, info icon and card are made visible only when taxGmf is
                        // present, and the switch takes the status it carries.
                        accountData.taxGmf?.let { setChecked ->
                            binding.accDataGmfTaxSwitch.setStatus(setChecked)
                            binding.accDataGmfTaxTitle.show(true)
                            binding.accDataGmfTaxInfo.show(true)
                            binding.accDataGmfTaxCard.show(true)
                            l6.I(binding.accDataGmfTaxInfo, "acc_data_tax_gmf_info_icon")
                        }

                        ResourcesCompat
                            .getDrawable(
                                resources,
                                R.drawable.da_management_share,
                                null
                            )
                            ?.let {
                                binding.accDataShareButton.setIconDrawable(
                                    it,
                                    AndesButtonIconOrientation.LEFT
                                )
                            }

                        accountData.banner?.let {
                            l6.I(binding.accDataRegulatedBanner, it)
                        }

                        // The tooltip reads its texts and deeplink from this loaded data, so each
                        // later load rebinds the listener with the newer data.
                        binding.accDataGmfTaxInfo.setOnClickListener { showGmfTaxTooltip(accountData, it) }

                        // Everything under the description sets the action bar title and the texts
                        // of the description, account title, GMF labels and both buttons.
                        accountData.description.let { description ->
                            supportActionBar?.title = description.title

                            binding.apply {
                                accDataDescription.text = description.description
                                accDataAccountTitle.showText(description.accountTitle)
                                accDataGmfTaxTitle.text = description.gmfTaxTitle
                                accDataGmfTaxSubtitle.text = description.gmfTaxSubtitle
                                accDataShareButton.text = description.shareTitle
                                accLimitsButton.text = description.limitsTitle
                            }
                        }
                    }
                }

                is AccountDataDeeplinkState -> {
                    // After the deeplink is handed to r7.l, this screen closes itself.
                    r7.l(this, state.deeplink)
                    finish()
                }

                is AccountDataErrorState -> {
                    // Only a non-empty tracking name is sent to analytics.
                    if (state.trackingName.isNotEmpty()) {
                        AccountDataTracking.fromEvent(state.trackingName).sendTrack(analytics)
                    }

                    // The error is reported only when contentView exists; its retry action repeats
                    // the same account data request for this site.
                    this.contentView?.let {
                        ErrorReporter.report(
                            it,
                            analytics,
                            AccountDataActivity::class.java.name,
                            org.apache.commons.lang3.exception.a.a(state.error),
                            { accDataViewModel.getAccountData(siteId) }
                        )
                    }
                }

                is GmfTaxUpdatedState -> {
                    // The update carries an optional message and a snackbar type; with no message,
                    // nothing is shown and the switch is left as it is.
                    val gmfTax = state.update
                    val message = gmfTax.message

                    message?.let {
                        showSnackbar(it, gmfTax.type)

                        // Revert the switch when the update failed
                        if (gmfTax.type == AndesSnackbarType.ERROR) {
                            with(binding) {
                                accDataGmfTaxSwitch.setStatus(
                                    when (accDataGmfTaxSwitch.status) {
                                        AndesSwitchStatus.CHECKED -> AndesSwitchStatus.UNCHECKED
                                        AndesSwitchStatus.UNCHECKED -> AndesSwitchStatus.CHECKED
                                    }
                                )
                            }
                        }
                    }
                }


                else -> {} //no-op
            }
        }
        accDataViewModel.getAccountData(siteId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Runs again after each invalidateOptionsMenu call, so visibility reflects the latest
        // helpLink.
        menuInflater.inflate(R.menu.da_management_account_data_menu, menu)
        menu.findItem(R.id.acc_data_menu_help).isVisible =
            !helpLink.isNullOrEmpty()
        // The certificate item is shown only for MCO, matching the limits button.
        menu.findItem(R.id.acc_data_menu_certificate).isVisible = siteId == p6.u("MCO")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Detaches this activity from the shared view model's state before the superclass
        // teardown.
        accDataViewModel.state.removeObservers(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Both handled items still return the superclass result rather than true.
        when (id) {
            R.id.acc_data_menu_help -> {
                when (siteId) {
                    p6.u("MCO") -> AnalyticsTracker.track(AccountDataTracking.HELP_MCO, analytics, null)
                    p6.u("MLC") -> AnalyticsTracker.track(AccountDataTracking.HELP_MLC, analytics, null)
                }
                // Nothing is passed on when helpLink is still null.
                helpLink?.let { r7.l(this, it) }
            }
            R.id.acc_data_menu_certificate -> {
                AnalyticsTracker.track(AccountDataTracking.CERTIFICATE_OPEN, analytics, null)
                startActivity(
                    Intent(this, AccountDataCertificateActivity::class.java).apply {
                        putExtra("operationId", operationId)
                    }
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStatusChanged(status: AndesSwitchStatus) {
        // The event carries "true" or "false" for the new status; the view model answers through
        // GmfTaxUpdatedState in the observer above.
        AnalyticsTracker.track(AccountDataTracking.SWITCH_TOGGLED, analytics, (status == AndesSwitchStatus.CHECKED).toString())
        accDataViewModel.updateGmfTax(siteId, status)
    }

    private fun showGmfTaxTooltip(data: AccountData, anchorView: View) {
        AnalyticsTracker.track(AccountDataTracking.GMF_TAX_INFO_OPEN, analytics, null)
        // Shown above the info icon with a close button; the primary action's click is always
        // tracked, but it dismisses the tooltip and passes on the deeplink only when
        // taxGmfInfoDeeplink is present.
        AndesTooltip(
            context = this,
            style = AndesTooltipStyle.LIGHT,
            text = data.description.gmfTaxInfo,
            hasCloseButton = true,
            bottomPosition = AndesTooltipLocation.TOP,
            primaryAction = AndesTooltipAction(
                data.description.gmfTaxDeeplinkText
            ) { _, andesTooltip ->
                AnalyticsTracker.track(AccountDataTracking.GMF_TAX_DEEPLINK_CLICK, analytics, null)
                data.taxGmfInfoDeeplink?.let { deeplink ->
                    andesTooltip.dismiss()
                    r7.l(this, deeplink)
                }
            }
        ).apply {
            // Each time the tooltip reports a dismissal, GMF_TAX_TOOLTIP_ACTION is tracked.
            dismissListener = {
                AnalyticsTracker.track(AccountDataTracking.GMF_TAX_TOOLTIP_ACTION, analytics, null)
            }
        }.run {
            show(anchorView)
        }
    }

    private fun showSnackbar(message: String, type: AndesSnackbarType) {
        // Every snackbar on this screen goes through here, with binding.root passed as the view.
        l6.K(this, binding.root, type, message)
    }
}
