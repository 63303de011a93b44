/*
 * Hosts the order summary screen on top of OrderSummaryViewModel. onCreate inflates the layout,
 * sets up the binding and asks the view model to load the page using the flow_info query parameter
 * from the launching URI. Once the window is attached, each view model stream is connected to its
 * matching render or navigation handler, and the snackbar presenter is bound to the root view.
 * Activity results are passed on to the view model. Back presses set a fixed result code before
 * finishing.
 */
package com.quanerex.android.discounts.payers.summary.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.ViewModelFactory2
import com.quanerex.android.discounts.payers.commons.delegate.SnackbarPresenter
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.databinding.OrderSummaryActivityBinding
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryClickListener
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryItemListener

class OrderSummaryActivity : BaseViewModelActivity<OrderSummaryViewModel>(),
    SummaryItemListener, SummaryClickListener {

    /**
     * Bound to binding.root in onAttachedToWindow, so it needs the binding set up in onCreate.
     */
    private val rootDelegate = SnackbarPresenter()
    private lateinit var binding: OrderSummaryActivityBinding

    private var isFirstLoad = false
    private var flowInfo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discounts_payers_order_summary_activity)
        // The binding has to be set here because onAttachedToWindow reads binding.root later.
        binding = OrderSummaryActivityBinding.bind(findViewById(R.id.container))

        // When the intent has no data URI, or the URI has no flow_info, loadPage receives null. A
        // URI ending in ?flow_info=abc passes "abc".
        viewModel.loadPage(intent.data?.getQueryParameter("flow_info"))
        supportActionBar?.E("")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResultReached(requestCode, resultCode, data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers are connected here, after onCreate, so loadPage has already been called when
        // they attach.
        with(viewModel) {
            title observe ::initializeTitle
            customRow observe ::customRowVisibility
            resumeItems observe ::initializeResume
            footer observe ::initializeFooter
            rows observe ::initializeRows
            deeplink observe ::openDeeplink
            fallbackDeeplink observe ::tryWithFallback
            snackbarError observe ::showFeedbackSnackbar
            isSkeletonVisible observe ::showOrHideSkeleton
            isTooltipVisible observe ::updateTooltipVisibility
            resultData observe ::onActivityResultBackToWebView
            headbandBannerData observe ::initializeHeadband
        }
        rootDelegate.bind(binding.root)
    }

    override fun onBackPressed() {
        val result = Intent()
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it. Tracking runs afterwards.
        setResult(7979, result)
        super.onBackPressed()
        viewModel.trackBackPressed()
    }

    /**
     * The factory creates an OrderSummaryViewModel with no arguments. ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    override fun createViewModel() = ViewModelProvider(
        this,
        ViewModelFactory2 { OrderSummaryViewModel() }
    ).get(OrderSummaryViewModel::class.java)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
