package com.quanerex.android.login.listeners

import com.quanerex.android.login.api.LoginRequestException

/**
 * Posted by LoginLoadingListener when a loading error arrives: ends the loading state of the
 * listener's screen and shows the error snackbar, whose retry action reopens the login.
 */
internal class LoadingErrorRunnable(
    private val listener: LoginLoadingListener,
    private val exception: LoginRequestException
) : Runnable {

    override fun run() {
        listener.spinnerHandler.dismiss(listener.contentView)
        listener.snackbarHandler.showError(listener.contentView, exception)
    }
}
