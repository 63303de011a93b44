/*
 * Takes a scanned barcode with optional debt id, product id and flow type, and either signals the
 * screen to start payment or builds a payment flow and posts a utility request. start stores the
 * inputs and then branches, while retry replays the same branch from the stored fields. In utility
 * mode the work runs on the IO dispatcher: a flow is chosen through PayStrategy, the
 * callback-based request is wrapped in a suspending call, and the result leads to the more-data,
 * ready or error handling. Error state is set from the main dispatcher.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data.EntitiesDataSource
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data.PostUtilityRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data.UtilityResultCallback
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ExecutionMode
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WithBillViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    paymentHelper: PaymentFlowViewModel,
    private val dispatchersProvider: DispatcherProvider,
    private val withBillRepository: EntitiesDataSource,
    private val payStrategyViewModel: PayStrategy,
    private val executeMode: String
) : AbstractBarcodeViewModel(
    viewTimeMeasure,
    tracker,
    SCREEN_TRACKING_NAME,
    false,
    paymentHelper
) {


    /**
     * Written only by start and read on every call, so a retry reuses the last inputs given to
     * start.
     */
    private var barcode: String? = null
    private var debtId: Long? = null
    private var productId: String? = null
    private var type: String? = null
    /**
     * postValue lets the signal be sent from any thread, and the Unit payload carries no data.
     */
    private val _launchStartPaymentAction = MutableLiveData<Unit>()
    val launchStartPaymentAction: LiveData<Unit> = _launchStartPaymentAction

    private fun call() {
        // Only an exact match with the MOBILE_ACTION mode string skips the request, and any other
        // value, unknown ones included, runs the utility path.
        if (executeMode == ExecutionMode.MOBILE_ACTION.mode) {
            _launchStartPaymentAction.postValue(Unit)
        } else {
            executeUtility()
        }
    }

    private fun createGenericListItem(
        safeDebtId: Long,
        safeBarcode: String,
        safeProductId: String
    ) = GenericListItem.fromDebtId(
        safeDebtId.toString(),
        safeProductId,
        safeBarcode
    )

    private fun executeUtility() {
        // body holds the launched Job, or null when barcode is null, and is used only to detect
        // the missing barcode.
        val body = barcode?.let {
            // A missing debt id becomes 0 and a null product id becomes an empty string, so a
            // barcode with no debt id and no product id gives a list item built from "0", an empty
            // product id and the barcode.
            val safeDebtId = debtId ?: DEFAULT_DEBT_ID
            val safeBarcode = it
            val safeProductId = productId.orEmpty()
            val genericListItem = createGenericListItem(safeDebtId, safeBarcode, safeProductId)
            viewModelScope.launch(dispatchersProvider.IO_DISPATCHER) {
                // Copied to a local so the null-or-empty check smart-casts it, since the field is
                // a mutable var.
                val flowType = type
                // Falls back to the list item flow when there is no type or no flow for it
                val flowInitializer = if (!flowType.isNullOrEmpty()) {
                    // An empty product id is passed as null, so a null productId becomes an empty
                    // string and then null here.
                    payStrategyViewModel.createFlow(
                        debtId = safeDebtId,
                        flowName = flowType,
                        productReference = safeBarcode,
                        productId = safeProductId.takeIf { it.isNotEmpty() },
                        discountError = null
                    ) ?: payStrategyViewModel.createFlowFromListItem(genericListItem)
                } else payStrategyViewModel.createFlowFromListItem(genericListItem)

                // The data source must be a PostUtilityRepository, or this cast throws inside the
                // coroutine.
                val repository = withBillRepository as PostUtilityRepository
                // The coroutine suspends until the continuation given to UtilityResultCallback is
                // resumed with a result.
                val utility: RequestResult<Utility> = suspendCancellableCoroutine { continuation ->
                    PostUtilityRequest(
                        repository.utilityService,
                        flowInitializer,
                        emptyList<RequiredParameter>(),
                        UtilityResultCallback(safeBarcode, safeDebtId, continuation),
                        null
                    ).executeRequest()
                }

                when (utility) {
                    is RequestResult.Success -> {
                        // The success state decides whether more input is needed before the flow
                        // can go on.
                        if (utility.state.requireMoreData()) {
                            utilityRequireMoreData(flowInitializer, utility.state)
                        } else utilityReady(utility.state)
                    }
                    is RequestResult.Error -> {
                        // Only the error branch switches to the main dispatcher, and the success
                        // handlers are called from the IO dispatcher.
                        withContext(dispatchersProvider.MAIN_DISPATCHER) {
                            goToRetryScreenError(utility.statusCode)
                        }
                    }
                }
            }
        }
        // With no barcode nothing is launched and the error is set at once, on the calling thread.
        if (body == null) {
            goToRetryScreenError()
        }
    }

    private fun goToRetryScreenError(httpCode: Int?) {
        // The status code may be null, and categorize turns it into an error category.
        val errorCategory = HttpErrorCategory.categorize(httpCode)
        val baseError = ErrorResponse(simpleName, errorCategory = errorCategory)
        setViewStateAsError(baseError)
    }

    // Used when there is no barcode to process
    private fun goToRetryScreenError() {
        // Uses a fixed category code in place of one derived from an HTTP status.
        val baseError = ErrorResponse(simpleName, errorCategory = "05")
        setViewStateAsError(baseError)
    }

    /**
     * Before start has run, barcode is still null, so in utility mode a retry ends in the
     * fixed-category error.
     */
    fun retry() {
        call()
    }

    fun start(barcode: String?, debtId: Long?, productId: String?, type: String?) {
        // Loading is shown before the fields are stored and the request begins.
        setViewStateAsLoading()
        this.barcode = barcode
        this.debtId = debtId
        this.productId = productId
        this.type = type
        call()
    }

    class WithBillViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val withBillRepository: EntitiesDataSource,
        private val payStrategyViewModel: PayStrategy,
        private val executeMode: String,
    ) :
        ViewModelFactory2 {

        override fun getViewModelClass() = WithBillViewModel::class.java

        /**
         * modelClass is not checked, and each call creates a new PaymentFlowViewModel and always
         * uses the CoroutineDispatchers object.
         */
        override fun create(modelClass: Class<*>) =
            WithBillViewModel(
                viewTimeMeasure = viewTimeMeasure,
                tracker = tracker,
                paymentHelper = PaymentFlowViewModel(tracker),
                withBillRepository = withBillRepository,
                dispatchersProvider = CoroutineDispatchers,
                payStrategyViewModel = payStrategyViewModel,
                executeMode = executeMode
            )
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "withbill"
        /**
         * Stands in for a missing debt id both in the list item and in the flow request.
         */
        private const val DEFAULT_DEBT_ID = 0L
    }
}
