/*
 * Finds the product to pay for an entity that has no bill, then either gives the view a deeplink
 * or starts the required-data flow. start and retry both run call, which sets the loading state
 * and then posts a signal to open the start products screen in mobile action mode, or else
 * requests the entity's products. The request completes in EntitiesCallback, whose success path
 * runs populate to choose a product and then processResponse to act on it. Missing input, empty
 * results and request errors each end in an error view state. The nested factory creates the view
 * model from the same four arguments.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitiesApi
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesInfoPay
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ExecutionMode
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ListEntitiesParam
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductListItem
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

/**
 * Every branch reads listEntitiesParam, so a null param in product mode ends in the retry error
 * with no request.
 */
class WithoutBillViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    private val entitiesService: EntitiesApi,
    private val listEntitiesParam: ListEntitiesParam?
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME, false) {

    companion object {
        private const val SCREEN_TRACKING_NAME = "withoutbill"
        private const val TAG = "WithoutBillViewModel"
    }

    /**
     * Observers get either the product's deeplink or an empty string, and the empty string means a
     * required-data flow was started.
     */
    val launcherDeepLink = MutableLiveData<String>()

    /**
     * Handles when the user is redirected to the start products screen.
     */
    private val _launchStartProductsAction: MutableLiveData<Unit> = MutableLiveData()
    val launchStarProductsAction: LiveData<Unit> = _launchStartProductsAction

    /**
     * start and retry do the same thing, so a retry repeats the whole lookup from the loading
     * state.
     */
    fun start() {
        call()
    }

    fun retry() {
        call()
    }

    private fun call() {
        setViewStateAsLoading()

        // The string executionMode is compared with the enum's mode string, and any other value,
        // or a null param, takes the products path.
        if (listEntitiesParam?.executionMode == ExecutionMode.MOBILE_ACTION.mode) {
            _launchStartProductsAction.postValue(Unit)
        } else {
            getProducts()
        }
    }

    private fun getProducts() {
        // A null param, or a null or empty idEntity, goes straight to the error state and sends no
        // request.
        if (listEntitiesParam?.idEntity.isNullOrEmpty()) {
            goToRetryScreenError()
        } else {
            listEntitiesParam?.run {
                // The call is enqueued, so it runs asynchronously and its result comes back
                // through EntitiesCallback.
                entitiesService.getEntityProducts(
                    idEntity,
                    0,
                    0,
                    searchType,
                    null,
                    null,
                    null
                ).enqueue(
                    EntitiesCallback()
                )
            }
        }
    }

    private fun goToRetryScreenError() {
        // Missing input, a null body and an empty product list all share this error response with
        // the fixed code "03".
        setViewStateAsError(ErrorResponse("", null, null, null, "03"))
    }

    /**
     * Populates this viewModel with an input response.
     * @param entitiesInfoPay the response body; null leads to the retry error screen.
     */
    private fun populate(entitiesInfoPay: EntitiesInfoPay?) {
        if (entitiesInfoPay == null) {
            goToRetryScreenError()
        } else {
            val products = entitiesInfoPay.products
            // prefer the product matching the filter's id, else the first one
            if (products.results.isNotEmpty()) {
                // For results A (id 1) and B (id 2), a productId of 2 picks B, while a productId
                // that matches nothing picks A.
                val item: ProductListItem =
                    products.results.find { p ->
                        p.id == listEntitiesParam?.listFilterEntitiesParam?.productId
                    } ?: products.results.first()
                processResponse(item)
            } else {
                goToRetryScreenError()
            }
        }
    }

    /**
     * Launch flow for product without bill
     */
    private fun processResponse(item: ProductListItem) {
        // A non-empty deeplink takes priority, and then no required-data flow is started.
        val deepLink = item.deeplink?.deepLink
        if (!deepLink.isNullOrEmpty()) {
            launcherDeepLink.value = item.deeplink?.deepLink
        } else {
            val parameterId = listEntitiesParam?.listFilterEntitiesParam?.parameterId
            // parameterValue comes from the param itself, while the other four values come from
            // its nested filter param.
            val parameterValue = listEntitiesParam?.parameterValue
            val source = listEntitiesParam?.listFilterEntitiesParam?.source
            val transactionId = listEntitiesParam?.listFilterEntitiesParam?.transactionId
            val from = listEntitiesParam?.listFilterEntitiesParam?.from

            // The required-data entry whose id, as a string, equals parameterId gets
            // parameterValue, and if none matches, the first entry gets it; for example,
            // parameterId "5" with entries 3 and 5 fills entry 5. A product with no requiredData
            // leaves startedFlow false.
            val startedFlow = item.requiredData?.let {
                it.find { p -> p.id.toString() == parameterId }?.apply {
                    insertParameterValue(parameterValue)
                } ?: it.first().run {
                    insertParameterValue(parameterValue)
                }

                FlowStarter.start(
                    this,
                    FlowInitializer.fromProductWithoutBill(item.id, source, transactionId, from),
                    it,
                    null
                )
            } ?: false

            // A flow that did not start becomes an error with code "06", and a started flow is
            // reported with an empty deeplink.
            if (!startedFlow) {
                setViewStateAsError(ErrorResponse(simpleName, null, null, null, "06"))
            } else {
                launcherDeepLink.value = ""
            }
        }
    }

    /**
     * The class is inner so it can call populate and the state setters of the enclosing view
     * model.
     */
    inner class EntitiesCallback : ApiCallback<EntitiesInfoPay>(
        TrackingInfo(SCREEN_TRACKING_NAME)
    ) {
        override fun handleSuccess(call: Call<EntitiesInfoPay>, response: Response<EntitiesInfoPay>) {
            Log.debug(TAG, response.body().toString())
            populate(response.body())
            // setFromPush(true) runs after populate, whichever outcome populate reached.
            setFromPush(true)
        }

        override fun handleError(errorResponse: ErrorResponse) {
            Log.error(TAG, errorResponse.code)
            // The error code from the response is passed to the error state unchanged.
            setViewStateAsError(errorResponse.code)
        }
    }

    /**
     * Keeps the constructor arguments and builds a new view model from them on each create call.
     */
    class WithoutBillViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val entitiesService: EntitiesApi,
        private val listEntitiesParam: ListEntitiesParam?
    ) : ViewModelFactory2 {

        override val viewModelClass: Class<WithoutBillViewModel> = WithoutBillViewModel::class.java

        /**
         * The cast is unchecked, so whatever modelClass is requested, a WithoutBillViewModel is
         * returned.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WithoutBillViewModel(viewTimeMeasure, tracker, entitiesService, listEntitiesParam) as T
        }
    }
}
