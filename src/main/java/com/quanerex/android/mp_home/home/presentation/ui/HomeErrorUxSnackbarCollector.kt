/*
 * Forwards each snackbar request from the flow to handleHomeErrorUxSnackbarRequest, passing the
 * same context and retry holder every time. collectLatest cancels earlier work only at suspension
 * points, and the handler has none, so each request runs to completion.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import android.content.Context
import androidx.compose.runtime.State
import com.quanerex.android.mp_home.home.presentation.HomeErrorUxSnackbarRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector function for home error UX snackbar requests
 */
internal suspend fun collectHomeErrorUxSnackbarRequests(
    snackbarRequests: Flow<HomeErrorUxSnackbarRequest>,
    context: Context,
    currentOnRetry: State<() -> Unit>,
) {
    // currentOnRetry stays a State here so the handler reads the retry lambda current at the
    // moment each request arrives.
    snackbarRequests.collectLatest { request ->
        handleHomeErrorUxSnackbarRequest(
            request = request,
            context = context,
            currentOnRetry = currentOnRetry,
        )
    }
}
