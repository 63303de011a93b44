/*
 * Holds a TransitionScreen and, once its delay has passed, publishes the screen's link through
 * LiveData; when that link is empty it publishes an empty string instead.
 */
package com.quanerex.android.portable_widget.ui.transition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PortableWidgetTransitionViewModel(
    private val transitionScreen: TransitionScreen
) : ViewModel() {
    private val _link: MutableLiveData<String> = MutableLiveData()
    val link: LiveData<String> = _link
    internal fun redirect() {
        when {
            transitionScreen.link.isNotEmpty() -> {
                _link.value = transitionScreen.link
            }
            else -> {
                _link.value = ""
            }
        }
    }
    /**
     * The delay is in milliseconds and runs in viewModelScope, so clearing the view model cancels
     * a redirect that has not yet fired.
     */
    fun showLoadingScreenAndRedirect(screenDelayTime: Long) {
        viewModelScope.launch {
            delay(screenDelayTime)
            redirect()
        }
    }
}
