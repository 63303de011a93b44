/*
 * A view model that reports an idle timeout through LiveData after a given delay, unless stopIdle
 * is called before the delay ends.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PVIdleTimerViewModel : ViewModel() {

    private val _onIdleTimeout: MutableLiveData<Boolean> = MutableLiveData()
    private var isIdle: Boolean = true
    internal val onIdleTimeout: LiveData<Boolean>
        get() = _onIdleTimeout

    internal fun execute(idleTimer: Long) {
        isIdle = true
        viewModelScope.launch {
            delay(idleTimer)
            // The flag is checked only once the delay has passed, so a stopIdle call during the
            // wait suppresses the post; the value posted is always true.
            if (isIdle) {
                _onIdleTimeout.postValue(true)
            }
        }
    }

    internal fun stopIdle() {
        isIdle = false
    }
}
