/*
 * Shows a Compose error screen by turning the exception into a traceable error, building an error
 * context from the screen name, the numeric error code and the extra key-value data, then handing
 * both to the shared ErrorHandler view.
 */
package com.mercadopago.android.moneyout.utils.error.errorScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.google.android.gms.internal.mlkit_vision_face.i0
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

@Composable
@Suppress("OptionalParameterWithoutDefaultProhibited")
fun ErrorScreen(
    modifier: Modifier = Modifier,
    screen: String,
    error: Exception,
    extraData: HashMap<String, String> = hashMapOf(),
    action: ScreenAction? = null,
) {
    val traceableError = toTraceableError(error)
    val errorCode = traceableError.errorCode
    val exception = i0.b(traceableError.exception)
    // The error code's value must parse as an integer, since toInt throws NumberFormatException
    // otherwise.
    val errorContext = ErrorContextBuilder("DAT", errorCode.value.toInt(), screen)
    for ((key, value) in extraData) {
        errorContext.addCustomData(key, value)
    }
    // The "error_screen" test tag is appended to the caller's modifier so UI tests can locate this
    // screen.
    ErrorHandler.instance.ErrorScreenView(
        e = exception,
        context = errorContext.build(),
        modifier = modifier.testTag("error_screen"),
        action = action,
    )
}
