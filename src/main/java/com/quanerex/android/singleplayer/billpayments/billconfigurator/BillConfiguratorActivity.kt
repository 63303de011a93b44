/*
 * Hosts the bill configurator screen. On creation it reads a redirector and the active product
 * from the launching intent's data and passes them, with a network service and shared
 * dependencies, to the view model factory; it then asks the view model to fetch the screen.
 * Widgets published by the view model go into a vertical container, and deeplinks it emits are
 * opened through the navigator. Debts selected through the listener callbacks are sent to the view
 * model as invoice clicks, while clicked debts open their own deeplinks. Retry fetches the screen
 * again, and a back press first reports the tracking name when one is set.
 */
package com.quanerex.android.singleplayer.billpayments.billconfigurator

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.ProductDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RedirectorDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.DebtItemClickListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchListener
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.android.px.core.presentation.extensions.hide

/**
 * View of the bill configurator screen.
 */
class BillConfiguratorActivity : BaseActivity<BillConfiguratorViewModel>(), EntitySearchListener, DebtItemClickListener {

    /**
     * Lazily resolved, so the view is only looked up after the layout is in place. addWidget both
     * appends to this container and reads its child count.
     */
    internal val widgetsContainer by lazy { findViewById<LinearLayout>(R.id.billpayments_billconfigurator_container) }
    private val backImage by lazy { findViewById<ImageView>(R.id.billpayments_billconfigurator_back_image) }

    /**
     * Assigned in onCreate from the intent data. Because it is lateinit, reading it before that
     * throws.
     */
    lateinit var redirector: RedirectorDTO
    lateinit var invoicesBottomSheet: BottomSheetListInvoices
    /**
     * When this is null, back presses skip the tracking call and only run the default back
     * handling.
     */
    var trackBackName: String? = null
    override val layoutResourceId: Int
        get() = LayoutIds.billpayments_activity_billconfigurator

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val service = ServiceFactory.createService(
            BillConfiguratorService::class.java,
            GsonConfig.createGsonConverterFactory()
        )

        // Both DTOs are parsed from the same intent data URI, so a single deeplink carries both
        // the redirector and the product.
        val redirector = parseSerializedData(intent.data, RedirectorDTO::class.java)
        val activeProduct = parseSerializedData(intent.data, ProductDTO::class.java)
        val dependencies = BillPaymentsDependencies.instance

        // The pay strategy is chosen by site id, which falls back to an empty string when the
        // facade returns null.
        return BillConfiguratorViewModel.BillConfiguratorViewModelFactory(
            viewTimeMeasure, tracker, service, redirector, activeProduct, dependencies,
            PayStrategyFactory().create(AuthenticationFacade.getSiteId() ?: ""))
    }

    override fun onClose() {
        // Closing the bottom sheet is handed to the view model as a footer click.
        viewModel.clickFooterbottomSheet()
    }

    /**
     * Opens the deeplink of the clicked debt.
     */
    override fun onDebtItemClick(item: DebtsItem) {
        DeeplinkNavigator.openUrlOrFinish(this, item.deepLink)
    }

    override fun onBackPressed() {
        trackBackName?.let {
            viewModel.clickTrackBack(it)
        }
        // The tracking call runs before the default back handling, which may finish the activity.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.h()

        backImage.hide()
        backImage.setOnClickListener(ActionClickListener2(this, 24))


        // Each emitted widget list is passed to setWidgetsContainerScrollView.
        viewModel.billConfiguratorWidgets.observe(this) {
            setWidgetsContainerScrollView(it)
        }

        viewModel.launchDeeplink.observe(this) {
            DeeplinkNavigator.openUrlOrFinish(this, it)
        }
        // Parsed again from the same intent data as in createViewModel, this time to fill the
        // redirector property.
        redirector = parseSerializedData(intent.data, RedirectorDTO::class.java)
        // Both observers are attached before this fetch starts. onRetry repeats the same call.
        viewModel.fetchScreen()
    }

    override fun onRetry() {
        viewModel.fetchScreen()
    }

    /**
     * A selected debt goes to the view model as an invoice click, whereas onDebtItemClick opens
     * the debt's deeplink directly.
     */
    override fun onDebtItemSelected(item: DebtsItem) {
        viewModel.clickInvoice(item)
    }

    /**
     * Appends a widget view to the container, with layout params depending on its position.
     */
    fun addWidget(view: View) {
        // The child count is read before the view is added. For the first widget it is 0, so that
        // widget can get different params from the ones that follow.
        val layoutParams = createParams(isZero = isZero(widgetsContainer.childCount))
        view.layoutParams = layoutParams
        widgetsContainer.addView(view)
    }

    companion object
}
