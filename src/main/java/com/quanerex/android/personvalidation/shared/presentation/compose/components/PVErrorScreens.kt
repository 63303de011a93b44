/*
 * Compose version of PVErrorDialogs.showPVError. It sets the same code, screen, status code and
 * detail from the PVException and renders ErrorHandler.ErrorScreenView in place, with onRetry as
 * the retry action.
 */
package com.quanerex.android.personvalidation.shared.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.b
import com.quanerex.android.personvalidation.shared.domain.PVException

@Composable
fun PVGenericErrorUXScreen(
    pvException: PVException,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val errorContextBuilder = b("PVA", pvException.errorValue.toInt(), pvException.screen)
    errorContextBuilder.f(pvException.statusCode)
    // The body has no remember, so each recomposition rebuilds the context and recomputes the
    // stack trace string.
    errorContextBuilder.d(mapOf("stacktrace" to pvException.stackTraceToString(), "message" to pvException.message).toString())

    ErrorHandler.ErrorScreenView(
        pvException,
        errorContextBuilder.a(),
        modifier,
        ScreenAction(retryAction = onRetry)
    )
}
