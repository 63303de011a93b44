/*
 * Runs the bill-payments home screen: it builds its view model from a REST client, a pay strategy
 * picked by site id, the system clipboard, a tracker and a local data source, then observes the
 * model's live data. Home data, deep links and clipboard text go to NewHomeCallbacks, while
 * clipboard text and clipboard events also drive a snackbar built here. Each load clears both
 * containers before the model starts, and the shared NewHomeFlags value together with a remote
 * cache flag decides whether resume and retry load again. Menu and payment item clicks are
 * forwarded to the view model.
 */
package com.quanerex.android.singleplayer.billpayments.homev2

import android.content.ClipboardManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.clipboard.ClipboardPrimaryHost
import com.quanerex.android.singleplayer.billpayments.clipboard.ClipboardSecondaryHost
import com.quanerex.android.singleplayer.billpayments.clipboard.ClipboardView
import com.quanerex.android.singleplayer.billpayments.clipboard.duration.ClipboardDuration
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModelFactory
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelListener
import com.quanerex.android.singleplayer.billpayments.home.HomeApi
import com.quanerex.android.singleplayer.billpayments.home.dto.ClipboardDTO
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class NewHomeActivity : AbstractBarcodeActivity<NewHomeViewModel>(), ClipboardPrimaryHost, ClipboardSecondaryHost {

    /**
     * The lookup runs on first access, so these views must not be read before the layout is set.
     */
    val topContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_home_top_container) }
    internal val bottomContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_home_bottom_container) }
    /**
     * When non-null, the menu is inflated and the info action forwards this button's trackId and
     * deepLink.
     */
    var infoButton: Button? = null
    var snackbarInfo: SnackbarInfo? = null

    /**
     * While null, clipboard text is still stored but no snackbar is built.
     */
    var clipboardDto: ClipboardDTO? = null
    var clipboardSnackbar: ClipboardView? = null
    /**
     * Last text received from textByClipboard; a Continue event pays with it and does nothing
     * while it is null.
     */
    var clipboardText: String? = null

    /**
     * The site id chooses the pay strategy, and the clipboard manager comes from the application
     * context rather than this activity.
     */
    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): BaseViewModelFactory = NewHomeViewModel.ViewModelFactory(
        siteIdProvider = SiteIdProvider(),
        restClient = ServiceFactory.createService(HomeApi::class.java, GsonConfig.createGsonConverterFactory()),
        payStrategy = PayStrategyFactory().create(SiteIdProvider.getSiteId()),
        clipboardManager = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager,
        viewTimeMeasure = viewTimeMeasure,
        tracker = tracker,
        localDataSource = BillPaymentsDependencies.instance().localDataSource
    )

    /**
     * Nested items get half the first-level top margin and both get that half below; if ui_3m
     * resolves to 24 px, first level is top 24 and bottom 12, nested is 12 and 12, and an odd 25
     * px truncates the half to 12.
     */
    override fun createParams(isFirstLevel: Boolean): LinearLayout.LayoutParams {
        val layoutParams = super.createParams(isFirstLevel)
        val bpDefault = resources.getDimension(R.dimen.ui_3m).toInt()
        val bpLevel = bpDefault / 2
        layoutParams.apply {
            if (isFirstLevel) {
                topMargin = bpDefault
            } else {
                topMargin = bpLevel
            }
            bottomMargin = bpLevel
        }
        return layoutParams
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_newhome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.h()

        // Each observer gets its own NewHomeCallbacks instance, so the callbacks share no state
        // with each other.
        viewModel.homeComponents.observe(this, Observer(NewHomeCallbacks(this)::onNewHomeData))
        viewModel.launchDeeplink.observe(this, Observer(NewHomeCallbacks(this)::launchDeeplink))
        viewModel.textByClipboard.observe(this, Observer(NewHomeCallbacks(this)::onClipboardData))

        // Second observer on the same clipboard text; the snackbar appears only if clipboardDto is
        // already set when the text arrives. ClipboardDuration.valueOf throws unless the
        // uppercased duration matches a constant name.
        viewModel.textByClipboard.observe(this, Observer {
            clipboardText = it
            clipboardDto?.apply {
                clipboardSnackbar = ClipboardView(
                    activity = this@NewHomeActivity,
                    view = topContainer,
                    text = message.text,
                    thumbnail = thumbnail,
                    primaryButtonText = primaryButton.label,
                    secondaryButtonText = secondaryButton.label,
                    duration = ClipboardDuration.valueOf(duration.uppercase())
                ).apply {
                    // The activity serves as both primary and secondary button listener through
                    // the two host interfaces.
                    setListener(this@NewHomeActivity)
                    setSecondaryListener(this@NewHomeActivity)
                }
                clipboardSnackbar?.show()
            }
        })

        // Dismiss and Continue close the snackbar only while it is shown, using a manual dismiss
        // event; Continue first starts a payment with the stored text.
        viewModel.clipboardEvent.observe(this, Observer {
            when (it) {
                is ClipboardEvent.Dismiss -> if (clipboardSnackbar?.isShown == true) clipboardSnackbar?.snackbar?.b(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
                is ClipboardEvent.Continue -> {
                    clipboardText?.let { clipboard ->
                        viewModel.paymentByClipboard(clipboard)
                        if (clipboardSnackbar?.isShown == true) clipboardSnackbar?.snackbar?.b(
                            BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL
                        )
                    }
                }
                is ClipboardEvent.LaunchDeeplink -> DeeplinkNavigator.openUrl(this, it.deeplink, it.removeFromStack)
            }
        })

        // The landing parameter from the launching intent is handed over before the first load.
        viewModel.checkLandingParameter(intent.data)
        reloadHome()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> {
                infoButton?.let {
                    viewModel.actionClick(it.trackId, it.deepLink)
                }
            }
        }
        // Super's result is returned even after handling the info action.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (infoButton != null) {
            MenuUtils.inflateMenu(this.menuInflater, menu, true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackView()

        // Reloads when the shared flag is set or the cache flag is off (defaulting to off); with
        // caching on and the flag clear, the current content stays.
        if (NewHomeFlags.enabled ||
            !FeatureFlagChecker.isFeatureEnabled(this, CACHE_FLAG, false)
        ) {
            reloadHome()
        }
    }

    override fun onRetry() {
        viewModel.trackView()

        // The exact inverse of the onResume condition, so retry does nothing in the cached case
        // and otherwise shows loading before reloading.
        if (!NewHomeFlags.enabled &&
            FeatureFlagChecker.isFeatureEnabled(this, CACHE_FLAG, false)
        ) {
            return
        }
        viewModel.setViewStateAsLoading()
        reloadHome()
    }

    /**
     * Clears old views before start so new content is not appended to stale content, then clears
     * the flag so a later resume with caching on skips reloading.
     */
    fun reloadHome() {
        topContainer.removeAllViews()
        bottomContainer.removeAllViews()
        viewModel.start()
        NewHomeFlags.enabled = false
    }

    /**
     * Passes payment list events and item clicks to the view model.
     */
    inner class PaymentItemListener : TabPanelListener<GenericListItem> {

        override fun onEvent(item: GenericListItem) {
            viewModel.paymentActionClick(item)
        }

        override fun onItemClick(item: GenericListItem) {
            viewModel.paymentButtonClick(item)
        }
    }

    companion object {
        private const val CACHE_FLAG = "sp_cdp_cache_loading"
    }
}
