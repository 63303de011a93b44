/*
 * Loads a seller calculator configuration for a reference id and publishes each outcome as a
 * CalculatorState through a LiveData. getCalculatorConfig starts a coroutine that first posts
 * LoadingState and then checks the id; a usable id goes to GetCalculatorUseCase, and the response
 * status is mapped to a success, redirect-error, error or loading state. Exceptions thrown during
 * the fetch become an ErrorState that carries the throwable, and getCalculator returns the
 * calculator only while the current state is a success.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.mercadopago.android.cashin.commons.components.utils.EventChannel
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.Calculator
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.CalculatorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.ErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.LoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.RedirectErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator.SuccessState
import com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator.GetCalculatorUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator.ValidationInputUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator.ValidationMinMaxUseCase
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * When coroutineContext is left as EmptyCoroutineContext, launched work runs on viewModelScope's
 * own dispatcher; any context passed in is added to that scope for each launch.
 */
@Suppress("LongParameterList")
class CalculatorViewModel(
    private val getCalculatorUseCase: GetCalculatorUseCase,
    private val validationMinMaxUseCase: ValidationMinMaxUseCase,
    private val validationInputUseCase: ValidationInputUseCase,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext
) :
    ViewModel(), DefaultLifecycleObserver {

    /**
     * Every update goes through postValue, so several posts made before the main thread runs
     * deliver only the last one; for example, LoadingState followed quickly by SuccessState may
     * reach observers as SuccessState alone.
     */
    internal val stateLiveData: MutableLiveData<CalculatorState> = MutableLiveData()
    val eventChannel = EventChannel()

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Null and empty ids get separate error codes, while a blank id such as " " is not empty and
     * is still fetched. The catch turns any exception from the fetch into an error, and a null
     * exception message becomes the text "null".
     */
    private suspend fun validateReferenceId(getCalculatorUseCase: GetCalculatorUseCase, referenceId: String?) {
        try {
            when (referenceId) {
                null -> {
                    postError(ErrorCode.REFERENCE_ID_NULL, "reference_id is null in getCalculator", null)
                }

                "" -> {
                    postError(ErrorCode.REFERENCE_ID_EMPTY, "reference_id is empty in getCalculator", null)
                }

                else -> {
                    getCalculatorResponse(getCalculatorUseCase, referenceId as String)
                }
            }
        } catch (e: Exception) {
            postError(ErrorCode.FETCH_CALCULATOR_SELLER, e.message.toString(), e)
        }
    }

    /**
     * Returns null for loading, error or redirect states, and also before any state has been
     * posted.
     */
    fun getCalculator(): Calculator? = (stateLiveData.value as? SuccessState)?.calculator

    @Suppress("ReturnCount")
    @Throws(ApiErrorException::class)
    private suspend fun getCalculatorResponse(getCalculatorUseCase: GetCalculatorUseCase, referenceId: String) {
        // A null response skips the let block and reaches the generic postError at the end.
        val calculator = getCalculatorUseCase.invoke(referenceId)
        // The status is upper-cased before matching, so "success" and "Success" both count as
        // SUCCESS, and an unknown status posts the generic error. Each branch returns right after
        // posting so that the trailing postError runs only for a null response.
        calculator?.let { calculatorResponse ->
            calculatorResponse.status?.let { calculatorResponseStatus ->
                when (calculatorResponseStatus.uppercase()) {
                    "SUCCESS" -> {
                        return stateLiveData.postValue(SuccessState(calculator = calculatorResponse))
                    }

                    "ERROR" -> {
                        // A redirect in the error payload takes priority over the generic
                        // ErrorState.
                        calculatorResponse.error?.redirect?.let {
                            return stateLiveData.postValue(RedirectErrorState(it))
                        }
                        return stateLiveData.postValue(ErrorState("cashin",
                            "CALCULATOR SELLER - Error to get data from calculator seller endpoint",
                            ErrorCode.FETCH_CALCULATOR_SELLER))
                    }

                    "LOADING" -> {
                        // The state stays at loading, and nothing here starts another fetch.
                        return stateLiveData.postValue(LoadingState)
                    }
                    else -> {
                        return stateLiveData.postValue(ErrorState("cashin",
                            "CALCULATOR SELLER - Error to get data from calculator seller endpoint",
                            ErrorCode.FETCH_CALCULATOR_SELLER))
                    }
                }
            }
            // A response without a status leaves the current state untouched
            return
        }
        postError(ErrorCode.FETCH_CALCULATOR_SELLER,
            "CALCULATOR SELLER - Error to get data from calculator seller endpoint",
            null)
    }

    fun getCalculatorConfig(referenceId: String?) {
        // Each call launches an independent coroutine without cancelling earlier ones, so
        // overlapping calls race and whichever posts last decides the state.
        viewModelScope.launch(coroutineContext) {
            stateLiveData.postValue(LoadingState)
            validateReferenceId(this@CalculatorViewModel.getCalculatorUseCase, referenceId)
        }
    }

    /**
     * Every error built here uses the fixed alias "cashin", and the throwable is null except in
     * the exception path.
     */
    private fun postError(
        code: ErrorCode,
        message: String,
        throwable: Throwable?
    ) {
        stateLiveData.postValue(
            ErrorState(
                alias = "cashin",
                message = message,
                cashinErrorCode = code,
                throwable = throwable
            )
        )
    }


    enum class CalculatorResponseStatus {
        ERROR, SUCCESS, LOADING
    }

}
