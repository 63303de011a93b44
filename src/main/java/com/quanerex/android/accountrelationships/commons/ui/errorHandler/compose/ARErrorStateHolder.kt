/*
 * Keeps the current error as Compose state, so composables that read it recompose when an error is
 * set.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose

import androidx.compose.runtime.mutableStateOf

class ARErrorStateHolder {
    /**
     * Null means no error; setError replaces any previous one.
     */
    val errorState = mutableStateOf<ARErrorState?>(null)

    fun setError(
        throwable: Throwable,
        errorValue: String,
        statusCode: Int?,
        detail: String?,
        screen: String,
        retryListener: (() -> Unit)?
    ) {
        errorState.value = ARErrorState(throwable, errorValue, statusCode, detail, screen, retryListener)
    }
}
