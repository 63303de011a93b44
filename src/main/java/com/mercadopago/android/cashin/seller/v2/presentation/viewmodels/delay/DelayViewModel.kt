/*
 * Polls a payer status check and separately submits a cash-in request, publishing each step's
 * progress as state objects on two LiveData streams. checkStatus posts a loading state and calls
 * the check use case with referenceId and retryCount. On a pending answer it waits, increments
 * retryCount and calls itself again, so polling repeats until success, error or an exception.
 * createCashin posts a loading state, then maps the create use case's status to an error or
 * redirect state, and turns a null response or a thrown exception into an exception state. Both
 * run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.delay

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CheckRycSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectPendingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.delay.CheckRycPayerStatus
import com.mercadopago.android.cashin.seller.v2.domain.models.ryc.CreateCashinStatus
import com.mercadopago.android.cashin.seller.v2.domain.usecases.createcashin.CreateCashinUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.delay.CheckRycPayerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayViewModel(
    private val checkRyCPayerUseCase: CheckRycPayerUseCase,
    private val createCashinUseCase: CreateCashinUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Receives CheckRyc* state objects; it is typed Any, so observers must check the concrete
     * state type.
     */
    val checkStatusData = MutableLiveData<Any>()

    /**
     * Receives the CreateCashin* state objects, also typed Any.
     */
    val createCashinData = MutableLiveData<Any>()

    /**
     * Read by checkStatus and parsed as an integer; null becomes 0. createCashin does not read it
     * and takes its own referenceId argument.
     */
    var referenceId: String? = ""
    /**
     * Sent with every check call. It starts at 1 and rises by one per pending answer, so the third
     * poll sends 3; nothing here resets it.
     */
    var retryCount = 1

    /**
     * The returned Job covers only this round, because each pending answer launches a fresh
     * coroutine through the recursive call.
     */
    fun checkStatus(): Job = viewModelScope.launch {

        // This local shadows the property for the rest of the coroutine.
        val referenceId = referenceId?.toInt() ?: 0
        checkStatusData.value = CheckRycLoadingState

        try {
            val checkRycPayerResponse = checkRyCPayerUseCase.execute(referenceId, retryCount)
            // If the use case returns null, nothing is posted after the loading state.
            checkRycPayerResponse?.let {
                when (checkRycPayerResponse.status) {
                    CheckRycPayerStatus.PENDING -> {
                        // Wait the suggested time, then poll again with the next retry number
                        val delay = checkRycPayerResponse.retryTime?.toLong() ?: 5L
                        // kotlinx delay takes milliseconds, so retryTime is used as milliseconds
                        // and the fallback is 5.
                        delay(delay)
                        retryCount++
                        checkStatus()
                    }
                    CheckRycPayerStatus.SUCCESS -> checkStatusData.value = CheckRycSuccessState
                    // The error state carries the response texts for display.
                    CheckRycPayerStatus.ERROR -> checkStatusData.value = CheckRycErrorState(checkRycPayerResponse.texts)
                }
            }

        } catch (e: Exception) {
            // Any exception from the use case becomes an exception state carrying its message and
            // cause.
            checkStatusData.value = CheckRycExceptionState(
                CashinErrorModel(
                    "cashin",
                    ErrorCode.CHECK_REVIEW_AND_CONFIRM_SELLER,
                    e.message.toString(),
                    e
                )
            )

        }

    }

    fun createCashin(
        amount: Double,
        referenceId: String?,
        token: String,
        traceId: String,
        placeId: String
    ) {
        viewModelScope.launch {

            createCashinData.value = CreateCashinLoadingState

            try {
                // The use case takes the arguments in a different order than this method's
                // parameters.
                val createCashinResponse = createCashinUseCase.execute(
                    referenceId,
                    amount,
                    traceId,
                    placeId,
                    token
                )
                // A null response yields an exception state with a fixed message and no cause.
                createCashinResponse?.let { response ->
                    when (response.status) {
                        CreateCashinStatus.ERROR -> createCashinData.value =
                            CreateCashinErrorState(response.errorMessageKey)
                        CreateCashinStatus.REDIRECT_ERROR -> createCashinData.value = CreateCashinRedirectErrorState
                        CreateCashinStatus.REDIRECT_SUCCESS -> createCashinData.value = CreateCashinRedirectSuccessState
                        CreateCashinStatus.REDIRECT_PENDING -> createCashinData.value = CreateCashinRedirectPendingState
                    }
                } ?: run {
                    createCashinData.value = CreateCashinExceptionState(
                        CashinErrorModel(
                            "cashin",
                            ErrorCode.CREATE_CASHIN_SELLER,
                            "CREATE CASHIN SELLER - Error to get data from create_cashin endpoint"
                        )
                    )
                }
            } catch (e: Exception) {
                // Thrown exceptions keep their message and cause, unlike the null case above.
                createCashinData.value = CreateCashinExceptionState(
                    CashinErrorModel(
                        "cashin",
                        ErrorCode.CREATE_CASHIN_SELLER,
                        e.message.toString(),
                        e
                    )
                )
            }

        }
    }

}
