/*
 * Builds a bill payment screen from the query parameters of the launching intent's data URI and
 * hands them to a view model. createViewModel builds the view model factory from a pay strategy
 * picked by site name, a repository over the post utility service, and the execution_mode
 * parameter. onCreate parses the URI into query params, observes start payment actions and then
 * starts the view model with those values. Each observed action runs in the lifecycle scope with a
 * running flag set around it. A failed run puts the view into an error state, and retry is passed
 * to the view model.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data.PostUtilityRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.WithBillQueryParams
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.StartPaymentAction
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithBillActivity : AbstractBarcodeActivity<WithBillViewModel>(), AppLockIgnoreScreen {

    internal companion object {
        const val PLACEHOLDER_ID = 0
    }

    /**
     * Stays null when the intent carries no data URI, and then every argument passed to start is
     * null.
     */
    private var billParams: WithBillQueryParams? = null

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker,
    ): ViewModelFactory2 {
        val payStrategy = PayStrategyFactory().create(SiteIdProvider().getSiteName())
        val d = BillPaymentsDependencies.instance.postUtilityService
        // Falls back to an empty string when there is no data URI or no execution_mode parameter.
        val s: String = this.getIntent().getData()?.getQueryParameter("execution_mode") ?: ""
        return WithBillViewModel.Factory(viewTimeMeasure, tracker, PostUtilityRepository(d), payStrategy, s)
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_withoutbill

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        supportActionBar?.E("")
        // A debt_id that is not a whole number, such as "abc", becomes null through toLongOrNull,
        // while "42" becomes 42L.
        billParams = intent.data?.let {
            WithBillQueryParams(
                barcode = it.getQueryParameter("barcode"),
                productId = it.getQueryParameter("product_id"),
                debtId = it.getQueryParameter("debt_id")?.toLongOrNull(),
                type = it.getQueryParameter("type"),
                executionMode = it.getQueryParameter("execution_mode")
            )
        }
        // The observer is tied to this activity's lifecycle, so each emitted action is passed to
        // handleActionExecution only while the activity is active.
        viewModel.launchStartPaymentAction.observe(this, Observer { action -> handleActionExecution(action) })
        viewModel.start(
            barcode = billParams?.barcode,
            debtId = billParams?.debtId,
            productId = billParams?.productId,
            billType = billParams?.type
        )
    }

    // Runs the start payment action and shows the error state on the main thread if it fails.
    private fun handleActionExecution(action: StartPaymentAction) {
        val client = ActionClient(this)
        lifecycleScope.launch {
            // The running flag is set before execute and cleared after it, whether the result
            // succeeds or fails.
            viewModel.setIsMobileActionRunning(true)
            action.execute(client).onFailure {
                withContext(Dispatchers.Main) {
                    showErrorState()
                }
            }
            viewModel.setIsMobileActionRunning(false)
        }
    }

    /**
     * Sends the view model an error response that uses this screen's name and the fixed code "05".
     */
    fun showErrorState() {
        val response = ErrorResponse(
            screenName, errorCode = "05"
        )
        viewModel.setViewStateAsError(response)
    }

    override fun onRetry() {
        viewModel.retry()
    }
}
