/*
 * Drives an app-to-app verification screen by turning repository replies into a stream of
 * VisaViewAction values on one LiveData, which the observer renders in order. When registered as a
 * lifecycle observer, it loads the screen description on ON_CREATE, and a button request later
 * sends the verification call. Every request first emits Retry, and every reply emits Close before
 * its content or error. Each emission happens on the main dispatcher, and an observer that is not
 * active receives only the last value set.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.quanerex.android.cardsengagement.commons.model.ButtonModel
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationResultDTO
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationScreenDTO
import com.quanerex.android.cardsengagement.flows.visaintegration.core.service.App2AppVerificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class App2AppVerificationViewModel(
    val repository: App2AppVerificationRepository,
    val enterpriseName: String,
    val requestPayload: String
) : ViewModel(), LifecycleObserver {

    /**
     * A separate scope with its own Job, created on first use; its coroutines resume on the main
     * thread, so the repository replies can set LiveData values directly.
     */
    private val scope by lazy { CoroutineScope(Job() + Dispatchers.Main) }

    private val _state = MutableLiveData<VisaViewAction>()
    val state: LiveData<VisaViewAction>
        get() = _state

    @Suppress("NestedBlockDepth")
    fun buttonRequest() {
        // Emitted before the coroutine starts, so the observer sees this action before the network
        // call begins.
        _state.value = VisaViewAction.Retry
        scope.launch {
            when (val result =
                repository.verification(
                    enterpriseName = enterpriseName,
                    payload = requestPayload
                )) {
                is ApiResult.Success -> successButtonRequest(result.value)
                is ApiResult.ApiError -> {
                    // The VERIFICATION id lets the observer tell this failure apart from a failed
                    // screen load (GET_SCREEN).
                    drawError(result.error, VERIFICATION)
                }
            }
        }
    }

    /**
     * Runs once on ON_CREATE when this instance is added to a lifecycle, and can also be called
     * again directly.
     */
    @Suppress("NestedBlockDepth")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getScreen() {
        _state.value = VisaViewAction.Retry
        scope.launch {
            when (val result =
                repository.getScreen(enterpriseName = enterpriseName, payload = requestPayload)) {
                is ApiResult.Success -> {
                    drawScreen(result.value)
                }
                is ApiResult.ApiError -> {
                    drawError(result.error, GET_SCREEN)
                }
            }
        }
    }

    fun onClickButton(event: ButtonModel) {
        _state.value = VisaViewAction.HandleButton(event)
    }

    fun drawError(error: Throwable, idRequest: Int) {
        // Close always comes before the error, matching the order used for successful replies.
        _state.value = VisaViewAction.Close
        _state.value = VisaViewAction.DrawError(error, idRequest)
    }

    @Suppress("NestedBlockDepth")
    fun drawScreen(screenDTO: App2AppVerificationScreenDTO) {
        _state.value = VisaViewAction.Close
        // A null header or a null event adds no navigation action, and neither does any null
        // content field below.
        screenDTO.header?.let { header ->
            header.event?.let {
                _state.value = VisaViewAction.SetNavigationButton(it)
            }
        }
        screenDTO.content.let { content ->
            content.image?.let { image ->
                _state.value = VisaViewAction.SetMainImage(image)
            }
            content.title?.let { title ->
                _state.value = VisaViewAction.SetTitle(title)
            }
            content.subtitle?.let { subTitle ->
                _state.value = VisaViewAction.SetSubTitle(subTitle)
            }
            content.description?.let { description ->
                _state.value = VisaViewAction.SetDescription(description)
            }

            // Emits one AddButton per entry in list order, so two buttons give two actions; a null
            // list adds none.
            content.buttons?.forEach { event ->
                _state.value = VisaViewAction.AddButton(event)
            }
        }
        // Always emitted last, even when every content field was null.
        _state.value = VisaViewAction.TrackView(screenDTO.track)
    }

    fun successButtonRequest(response: App2AppVerificationResultDTO) {
        _state.value = VisaViewAction.Close
        _state.value = VisaViewAction.CallBackProvider(response)
    }

    companion object {
        const val WHATSAPP = "whatsapp"
        const val STEPUP_RESULT_APPROVED = "approved"
        const val STEPUP_RESULT_FAILED = "failure"
        const val STEPUP_RESULT_DECLINED = "declined"
        /**
         * These request ids are passed to drawError and carried in DrawError.
         */
        const val VERIFICATION = 1
        const val GET_SCREEN = 0
    }
}
