/*
 * Loads the cash-in components when created, then either sends a deeplink to navigation or shows a
 * payment reference and starts checking its status. The screen reads state, and navigationEvent
 * carries one-off routing. Checking runs as a chain of delayed coroutines: checkReference
 * schedules one check, and applyDataState turns the result into a new state and usually schedules
 * the next check. Lifecycle callbacks toggle resumed so that checks wait while the screen is
 * stopped, and attempt carries the retry count from one check to the next.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.externalagencies

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.d9
import com.google.android.gms.internal.mlkit_vision_common.y8
import com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies.CheckReferenceResponseDTO
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.DataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.DeeplinkLoaded
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.DeeplinkState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.NoDeeplink
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceCheckState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceFailed
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceFound
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceLoaded
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceLoading
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RetryCheck
import com.mercadopago.android.cashin.payer.v2.domain.models.externalagencies.ExternalAgenciesComponents
import com.mercadopago.android.cashin.payer.v2.domain.models.externalagencies.ExternalAgenciesReferenceComponent
import com.mercadopago.android.cashin.payer.v2.domain.usecases.CheckReferenceUseCase
import com.mercadopago.android.cashin.payer.v2.domain.usecases.GetReferenceUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * coroutineContext is added to every launch, so another context can be passed in; the default adds
 * nothing to viewModelScope.
 */
class ExternalAgenciesViewModel(
    private val getReferenceUseCase: GetReferenceUseCase,
    private val checkReferenceUseCase: CheckReferenceUseCase,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext
) : ViewModel(), LifecycleObserver {

    /**
     * checkReference and getCurrentReferenceComponent read the referenceId back from this value,
     * so it must stay ReferenceLoaded or ReferenceErrorState for checks to continue.
     */
    val state = MutableLiveData<DataState>()
    val navigationEvent = MutableLiveData<Any>()
    /**
     * It starts as true, so the first check runs even before any resume event arrives.
     */
    private var resumed: Boolean = true
    /**
     * Holds the last attempt number that actually ran a check; RetryCheck adds one to it, and a
     * postponed check sends it again.
     */
    private var attempt = 0

    init {
        viewModelScope.launch(coroutineContext) {
            state.value = ReferenceLoading
            runCatching {
                getReferenceUseCase.invoke().let {
                    it?.sanitizeComponents()

                    val deeplinkComponent = it?.deeplink
                    val externalAgenciesReferenceComponent = it?.referenceComponent

                    when {
                        // A non-empty deeplink takes priority over a reference; when neither is
                        // present, the screen ends in ErrorState.
                        deeplinkComponent.isNullOrEmpty() -> {
                            when (externalAgenciesReferenceComponent) {
                                null -> {
                                    navigationEvent.value = NoDeeplink
                                    state.value = ErrorState
                                }
                                else -> {
                                    state.value = ReferenceLoaded(externalAgenciesReferenceComponent)
                                    // The loaded state is set first, so this immediate check at
                                    // attempt 0 can find the referenceId.
                                    checkReference(0, 0L)
                                }
                            }
                        }

                        else -> {
                            navigationEvent.value = DeeplinkState(deeplinkComponent)
                            state.value = DeeplinkLoaded
                        }
                    }
                }
            }.onFailure {
                // Any exception during loading or sanitizing has the same outcome as having no
                // components at all.
                navigationEvent.value = NoDeeplink
                state.value = ErrorState
            }
        }

        attempt = 0
    }

    /**
     * Changes the reference component in place before it is shown: the referenceId goes through
     * d9.j and is then appended, after a space, to the share message.
     */
    private fun ExternalAgenciesComponents.sanitizeComponents() {
        this.referenceComponent?.run {
            this.referenceId = this.referenceId?.let { d9.j(it) }
            this.shareComponent?.message = this.shareComponent?.message + " " + this.referenceId
        }
    }

    // Checks the reference after [time] ms; while the screen is stopped the check is postponed.
    public fun checkReference(attemptDown: Int, time: Long) {
        // If neither state holds a component, nothing is scheduled and the chain stops.
        val reference = (state.value as? ReferenceLoaded)?.referenceComponent?.referenceId ?:
        (state.value as? ReferenceErrorState)?.cachedComponent?.referenceId

        // Spaces are removed only for the request, so "1234 5678" is sent as "12345678".
        val refDigits  = (reference)?.replace(" ","")

        if (refDigits != null) {
            try {
                viewModelScope.launch(coroutineContext) {
                    delay(time)
                    // The flag is read after the delay, so a screen that stops during the wait
                    // skips the request.
                    if (resumed) {
                        attempt = attemptDown
                        runCatching {
                            applyDataState(checkReferenceUseCase.invoke(attemptDown, refDigits))
                        }.onFailure {
                            // A thrown error is turned into a state through y8.C with an all-null
                            // response and goes through the same handling.
                            applyDataState(y8.C(CheckReferenceResponseDTO(null, null, null, null)))
                        }
                    } else {
                        // While the screen is stopped, this tries again every 3000 ms with the
                        // last executed attempt, not attemptDown.
                        checkReference(attempt, 3000L)
                    }
                }
            } catch (ex: Exception) {
                // If the launch throws, checking starts over at attempt 0 after 5000 ms.
                checkReference(0, 5000L)
            }
        }
    }

    internal fun getCurrentReferenceComponent(): ExternalAgenciesReferenceComponent? =
        (state.value as? ReferenceLoaded)?.referenceComponent
            ?: (state.value as? ReferenceErrorState)?.cachedComponent

    private fun applyDataState(dataState: ReferenceCheckState) {
        // ReferenceFound resets the count to 0; RetryCheck increases it, so retries after attempt
        // 0 send 1, then 2; ReferenceFailed schedules nothing more.
        when (dataState) {
            is ReferenceFound -> {
                val component = getCurrentReferenceComponent()
                // If no component is present, the found result is dropped and checking stops.
                component?.copy(referenceId = d9.j(dataState.referenceId))?.let {
                    state.value = ReferenceLoaded(it)
                    checkReference(0, dataState.retryTime)
                }
            }
            is RetryCheck -> checkReference(attempt + 1, dataState.retryTime)
            is ReferenceFailed -> {
                val component = getCurrentReferenceComponent()
                // Without a current component, a failure leaves the state unchanged.
                if (component != null) {
                    state.value = ReferenceErrorState(
                        component,
                        dataState.errorTitle,
                        dataState.errorMessage,
                        dataState.errorAction,
                        dataState.cachedComponent
                    )
                }
            }
        }
    }

    /**
     * These callbacks only change the flag that pending checks read after their delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifecycleResumed() {
        resumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifecycleStop() {
        resumed = false
    }
}
