/*
 * Hosts the adhesion detail screen. createViewModel builds the adhesion and automatic-debit
 * services and parses the intent's data into an AdhesionIdentification for the view model.
 * onCreate subscribes to the view model's widgets and deeplink LiveData, then starts the first
 * load. Arriving widgets are rendered into containerView, and the action of the last widget's last
 * item becomes actionButton, which decides whether the options menu is shown. Item taps and the
 * info menu item go back through the view model, and every deeplink it posts dismisses any open
 * modal before it is processed.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionIdentification
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelListener
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class AdhesionDetailActivity : BaseActivity<AdhesionDetailViewModel>() {

    /**
     * Main container that the rendered screen goes into; its child count also sets the spacing in
     * addWidget.
     */
    val containerView by lazy {
        findViewById<LinearLayout>(R.id.containerView)
    }

    private val lazyDetailView by lazy {
        findViewById<LinearLayout>(R.id.containerListView)
    }

    /**
     * Dismissed, when set, before each posted deeplink is processed.
     */
    internal var modalFragment: AndesModalCardDefaultFragment? = null

    /**
     * Null until a screen with a final item action arrives; while null, the options menu is not
     * inflated and action_info does nothing.
     */
    internal var actionButton: Button? = null

    override fun getLayoutResourceId() = R.layout.billpayments_activity_adhesiondetail

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val adhesionService = ServiceFactory.createService(
            AdhesionService::class.java,
            GsonConfig.createGsonConverterFactory()
        )
        val automaticDebitService = ServiceFactory.createService(
            AutomaticDebitService::class.java,
            GsonConfig.createGsonConverterFactory()
        )

        val dataIntent = parseSerializedData(intent.data, AdhesionIdentification::class.java)

        return AdhesionDetailViewModel.AdhesionDetailViewModelFactory(viewTimeMeasure, tracker, adhesionService, automaticDebitService, dataIntent)
    }

    /**
     * The margin comes from containerView's child count even when the view is added to a different
     * container.
     */
    fun addWidget(view: ViewGroup, container: LinearLayout) {
        // Spacing depends on how many views the main container already holds
        view.layoutParams = buildLayoutParams(BaseActivity.getMarginForIndex(containerView.childCount))
        container.addView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null value skips rendering and leaves actionButton as it was, but the menu is still
        // invalidated.
        viewModel.adhesionDetailWidgets.observe(this) {
            it?.run {
                TabPanelStrategyRenderer(ScreenRenderer(this)).render(screen, containerView, GenericItemClickHandler())
                // For example, if the last widget has no items or its last item has no action,
                // actionButton becomes null and the menu disappears on the next prepare.
                actionButton = this.screen.widgets.lastOrNull()?.items.orEmpty().lastOrNull()?.action
            }
            // Forces onPrepareOptionsMenu to run again so the menu follows the new actionButton.
            invalidateOptionsMenu()
        }

        viewModel.launchDeeplink.observe(this) {
            modalFragment?.dismiss()
            BillPaymentsDeepLinkProcessor.processDeepLink(this, BillPaymentsDeepLink(it))
        }
        // Runs after both observers are registered.
        viewModel.loadScreen()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated only while actionButton is non-null.
        actionButton?.let { MenuUtils.inflateMenu(menuInflater, menu, true) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Uses the trackId and deepLink of the action taken from the last rendered item.
            R.id.action_info -> actionButton?.run { viewModel.clickAction(trackId, deepLink) }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning to this activity fetches the screen again, so the shown detail and actionButton
     * are refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadScreen()
    }

    inner class GenericItemClickHandler : TabPanelListener {

        override fun onItemClick(item: GenericListItem) {
            viewModel.clickAction(item.trackId, item.deeplink)
        }

        /**
         * extra must be a GenericListItem; its label is sent as the tracking entity along with its
         * trackId and deeplink.
         */
        override fun onEvent2(extra: Any?) {
            val clickAction = extra as GenericListItem
            viewModel.run {
                clickActionWithEntity(clickAction.trackId, clickAction.deeplink, clickAction.label)
            }
        }
    }
}
