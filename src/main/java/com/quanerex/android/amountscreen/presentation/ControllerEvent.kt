package com.quanerex.android.amountscreen.presentation

/**
 * What the amount screen's fragment asks its view model to do besides the first load.
 */
sealed class ControllerEvent {

    /** The error screen's retry: the last load runs again. */
    data object RetryRequested : ControllerEvent()
}
