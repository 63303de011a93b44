/*
 * Receives login loading events as a Bundle, reads the LoginLoadingEvent stored under one fixed
 * key and routes each of its three kinds to a matching onHandle overload. Loading clears the error
 * snackbar's shown flag and, unless suppressSpinner is set, marks the spinner visible, hides the
 * content view through the spinner's strategy and shows the indicator view. Success dismisses the
 * spinner over the content view. Error defers its work to a LoadingErrorRunnable posted to the
 * main looper.
 */
package com.quanerex.android.login.listeners

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.login.dispatcher.domain.LoginDispatchable
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.loading.ErrorSnackbarHandler
import com.quanerex.android.login.loading.LoadingIndicator

class LoginLoadingListener(
    val contentView: View,
    val showSpinner: Boolean,
    val spinnerHandler: LoadingIndicator,
    val snackbarHandler: ErrorSnackbarHandler,
    val suppressSpinner: Boolean,
    val dispatcherProxy: LoginDispatchable
) : EventListener2 {

    override fun onEvent(bundle: Bundle) {
        // From API 33 the event is read with the typed getSerializable; older versions read the
        // serializable under the same key.
        val loadingEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("login_loading_event_key", LoginLoadingEvent::class.java)
        } else {
            // The safe cast yields null when the key is missing or holds another type, and the
            // event is then silently ignored.
            bundle.getSerializable("login_loading_event_key") as? LoginLoadingEvent
        } as LoginLoadingEvent?
        loadingEvent?.let {
            when (it) {
                is LoginLoadingEvent.Loading -> {
                    onHandle(it)
                }
                is LoginLoadingEvent.Success -> {
                    onHandle(it)
                }
                is LoginLoadingEvent.Error -> {
                    onHandle(it)
                }
            }
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    //region Loading
    /**
     * Handle loading state switch logic
     */
    private fun onHandle(loading: LoginLoadingEvent.Loading) {
        snackbarHandler.shown = false
        snackbarHandler.snackbar?.l()
        // With suppressSpinner true, a Loading event only resets the snackbar and leaves the
        // spinner, indicator and content view untouched.
        if (!suppressSpinner) {
            spinnerHandler.visible = true
            spinnerHandler.strategy.hide(contentView, true)
            spinnerHandler.indicator?.let { indicator ->
                indicator.visibility = View.VISIBLE
                indicator.y0()
            }
        }
    }

    /**
     * Handle success state switch logic
     */
    private fun onHandle(success: LoginLoadingEvent.Success) {
        spinnerHandler.dismiss(contentView)
    }

    /**
     * Handle error state switch logic
     */
    private fun onHandle(error: LoginLoadingEvent.Error) {
        // Because the Handler is bound to the main looper, the runnable runs on the UI thread 300
        // ms later even if the event arrived on another thread; it receives this listener and the
        // error's exception.
        Handler(Looper.getMainLooper()).postDelayed(
            LoadingErrorRunnable(this, error.exception), 300L
        )
    }
    //endregion

    companion object {
        const val NO_STATE = 0
    }
}
