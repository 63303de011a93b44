/*
 * Renders the Compose network-error screen without any exception from the caller. A new
 * SocketTimeoutException, code -1009 and an empty screen name go to ErrorHandler, and onRetry
 * becomes the screen action.
 */
package com.quanerex.android.personvalidation.shared.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import java.net.SocketTimeoutException

@Composable
fun PVNetworkErrorUXScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
    ) {
    val errorContext = ErrorContextBuilder("PVA", -1009, "").build()

    ErrorHandler.ErrorScreenView(
        SocketTimeoutException("Socket Timeout"),
        errorContext,
        modifier,
        ScreenAction(action = onRetry)
    )
}
