/*
 * Loads a PIN-change screen from the repository as soon as the view model is built and publishes
 * each step as a PinState on a LiveData. A loading state is set first, then the repository call
 * runs in a main-thread coroutine and either renders the screen or turns off loading and reports
 * the error. Rendering emits title, PIN content and icon as separate successive states. The view
 * reports a finished icon load through odrIconFinalize.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@Deprecated(message = "This class is deprecated and will be removed in future versions")
internal class PinViewModel(val repository: PinRepository) : MVVMAbstractViewModel() {

    val state: LiveData<PinState>
        get() = _state

    /**
     * Dispatchers.Main lets the coroutine set _state.value directly after the repository call
     * returns.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Job() + Dispatchers.Main) }

    private val _state = MutableLiveData<PinState>()

    /**
     * This init block must stay below the _state declaration, because initializers run in order
     * and it writes _state.
     */
    init {
        retrieveChangePinScreen()
    }

    private fun renderScreen(changePin: PinScreen) {
        _state.value = PinState.Loading(false)
        _state.value = PinState.RenderTitle(changePin.title)
        // PIN content and icon states are emitted only when present; reAuth travels with the PIN
        // content.
        changePin.pin?.let { _state.value = PinState.RenderChangePinScreen(it, changePin.reAuth) }
        changePin.icon?.let { _state.value = PinState.RenderIcon(it) }
    }

    fun odrIconFinalize(odrResult: LoadResult) {
        // Results other than Success emit no state.
        if (odrResult is LoadResult.Success) _state.value = PinState.OdrIconFinish(true)
    }

    fun retrieveChangePinScreen() {
        _state.value = PinState.Loading(true)
        scope.launch {
            when (val response = repository.retrieveChangePinScreen()) {
                is ApiResult.Success -> renderScreen(response.value)
                is ApiResult.ApiError -> {
                    _state.value = PinState.Loading(false)
                    _state.value = PinState.ErrorState(response.error)
                }
            }
        }
    }
}
