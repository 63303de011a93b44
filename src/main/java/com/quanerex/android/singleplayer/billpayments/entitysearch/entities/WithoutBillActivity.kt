/*
 * Builds a screen that reads payment search parameters from the query of the Uri that launched it,
 * packs them into request objects and passes them, along with a REST service, to a view model. In
 * onCreate the activity subscribes to two view model streams: one opens a returned Uri in another
 * activity, the other runs an action against the launch Uri. Start is called only after both
 * subscriptions exist. When that action succeeds the screen closes, and when it fails the view
 * state becomes an error.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.UriUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitiesApi
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ListEntitiesParam
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ListFilterEntitiesParam
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts.StartProductsByEntitiesAction
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithoutBillActivity : AbstractBarcodeActivity<WithoutBillViewModel>() {

    override fun getLayoutResourceId() = R.layout.billpayments_activity_withoutbill

    /**
     * Builds the REST client and reads every request value from intent.data, then hands both to
     * the view model factory along with the timer and tracker.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val entitiesApi = ServiceFactory.buildRestClient(
            EntitiesApi::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).createService(EntitiesApi::class.java)

        // Values are looked up by query key, so a key absent from the launch Uri gives null.
        val queryParams = UriUtils.parsePlainTextQueryParam(intent.data)

        // Most parameters are accepted under two spellings of their key
        val entityParam = (queryParams["entity_id"] ?: queryParams["id_entity"])
        // When both spellings are present, the first lookup wins: for
        // product_value=3&productValue=5 the value is 3.
        val productValueParam = (queryParams["product_value"] ?: queryParams["productValue"])
        val parameterValueParam = (queryParams["parameter_value"] ?: queryParams["parameterValue"])
        // Here the camelCase spelling is checked first, so productId=7&product_id=9 gives 7.
        val productIdParam = (queryParams["productId"] ?: queryParams["product_id"])
        val parameterIdParam = (queryParams["parameterId"] ?: queryParams["parameter_id"])
        val sourceParam = queryParams["source"]
        val transactionIdParam = (queryParams["transaction_id"] ?: queryParams["transactionId"])
        val fromParam = queryParams["from"]
        // These two fall back to an empty string when absent, while the other values stay null.
        val executionModeParam = queryParams["execution_mode"] ?: ""
        val processTypeParam = queryParams["process_type"] ?: ""

        val id = queryParams["id"]
        val title = queryParams["title"]
        val searchType = queryParams["search_type"]

        // Arguments are positional, so their order must match the constructor's parameter order.
        val filter = ListFilterEntitiesParam(
            productIdParam,
            parameterIdParam,
            sourceParam,
            transactionIdParam,
            fromParam
        )

        val params = ListEntitiesParam(
            id,
            title,
            entityParam,
            searchType,
            productValueParam,
            parameterValueParam,
            executionModeParam,
            filter,
            processTypeParam
        )

        return WithoutBillViewModel.Factory(viewTimeMeasure, tracker, entitiesApi, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null Uri is ignored, and a non-null one is opened with ACTION_VIEW.
        viewModel.launcherDeepLink.observe(this) { deepLink: Uri? ->
            deepLink?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
        }
        // The action receives the activity's own launch Uri, not a value from the view model.
        viewModel.launchStarProductsAction.observe(this) { client: ActionClient ->
            executeMobileAction(intent.data, client)
        }
        viewModel.start()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    private fun executeMobileAction(uri: Uri?, client: ActionClient) {
        // With no data Uri nothing runs, so the screen neither finishes nor shows an error.
        uri?.let {
            // The action runs on the IO dispatcher, and each result branch switches back to Main
            // before finishing the activity or changing its view state.
            lifecycleScope.launch(Dispatchers.IO) {
                StartProductsByEntitiesAction(it).execute(client).fold(
                    onSuccess = {
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    },
                    onFailure = {
                        withContext(Dispatchers.Main) {
                            showErrorState()
                        }
                    }
                )
            }
        }
    }

    /**
     * Reports failure through the view model, using the activity's simpleName as the error text
     * and a fixed error code.
     */
    fun showErrorState() {
        viewModel.setViewStateAsError(
            ErrorResponse(
                error = simpleName,
                errorCode = "05"
            )
        )
    }
}
