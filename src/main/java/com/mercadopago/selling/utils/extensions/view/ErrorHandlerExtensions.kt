/*
 * Builds error-handler inputs from an ErrorHandlerModel and shows an error screen inside a
 * ViewGroup; showErrorScreen combines the model's error, the context from getErrorContext and the
 * button from getScreenAction.
 */
package com.mercadopago.selling.utils.extensions.view

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel

private const val TEAM = "ISF"

/**
 * The error code is the enum ordinal, so reordering errorType's constants changes the reported
 * code; a null detail is sent as empty.
 */
fun getErrorContext(model: ErrorHandlerModel): ErrorContext =
    ErrorContextBuilder(
        TEAM,
        model.errorType.ordinal,
        model.moduleScreen
    ).apply { withDetail(model.errorDetail.orEmpty()) }.build()

/**
 * Omitting action leaves the button without a callback.
 */
fun getScreenAction(
    primaryButtonText: String,
    action: (() -> Unit)? = null
): ScreenAction = ScreenAction(
    text = primaryButtonText,
    action = action
)

fun ViewGroup.showErrorScreen(
    model: ErrorHandlerModel,
    action: (() -> Unit)?
) {
    ErrorHandler.showScreenErrorFor(
        this,
        model.errorType.getError(),
        getErrorContext(model),
        getScreenAction(model.primaryButtonText, action)
    )
}
