/*
 * Renders the full-screen generic error in Compose for a PVException. It builds the same context
 * as the view-based showPVError: the "PVA" tag, errorValue as the code, the screen, the status
 * code and a detail with the stacktrace and message. onRetry becomes the screen action.
 */
package com.quanerex.android.personvalidation.shared.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.personvalidation.shared.domain.PVException

@Composable
fun PVGenericErrorUXScreen(
    pvException: PVException,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val errorContextBuilder = ErrorContextBuilder("PVA", pvException.errorValue.toInt(), pvException.screen)
    errorContextBuilder.withStatusCode(pvException.statusCode)
    // The detail is the map's toString, so a null message reads as message=null.
    errorContextBuilder.withDetail(mapOf("stacktrace" to pvException.stackTraceToString(), "message" to pvException.message).toString())

    ErrorHandler.ErrorScreenView(
        pvException,
        errorContextBuilder.build(),
        modifier,
        ScreenAction(action = onRetry)
    )
}
