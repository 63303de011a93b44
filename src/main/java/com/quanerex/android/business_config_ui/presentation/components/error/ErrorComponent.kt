/*
 * Shows an Error inside a container view by turning it into a message text and an integer code,
 * which go to ErrorHandler along with a Throwable and a retry action. Setting either error or
 * retryAction runs the render again. Rendering does nothing while error is null. The retry action
 * reads retryAction only when pressed, so a later assignment takes effect without another render.
 */
package com.quanerex.android.business_config_ui.presentation.components.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.NoConnectionLandingException
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

internal class ErrorComponent : BaseComponent {

    /**
     * The setter renders on every assignment, even of the same value; assigning null returns early
     * and leaves the container untouched.
     */
    var error: Error? = null
        set(value) {
            field = value
            renderError()
        }
    var retryAction: (() -> Unit)? = null
        set(value) {
            field = value
            renderError()
        }

    private lateinit var errorView: FrameLayout

    /**
     * Both constructors inflate the layout and look up errorContainer before the first render,
     * which returns at once because error starts as null.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.bcui_component_error, this)
        errorView = findViewById(R.id.errorContainer)
        renderError()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.bcui_component_error, this)
        errorView = findViewById(R.id.errorContainer)
        renderError()
    }

    private fun renderError() {
        val error = this.error ?: return
        var errorMessage = "Erro desconhecido"
        // When there is no throwable, a new Exception wraps the message, or the default text if
        // the message is null, so the handler always receives a Throwable.
        val cause: Throwable = error.throwable ?: Exception(error.message ?: "Erro desconhecido")
        // The first matching branch wins. A NoConnectionLandingException is checked before status
        // codes, so one with statusCode 401 still gets the connection text.
        when {
            error.throwable is NoConnectionLandingException -> {
                errorMessage = "Sem conexão: ${error.throwable?.message ?: error.message}"
            }
            // Status 401, 403 or 503 outranks the cause, so a REQUEST_HOME error with status 503
            // gets this text.
            error.statusCode == 401 || error.statusCode == 403 || error.statusCode == 503 -> {
                errorMessage = "Traffic layer error while requesting: ${error.throwable?.message}"
            }
            error.cause == Error.Cause.REQUEST_HOME -> {
                errorMessage = "Failed to get home data: Fallo em el serviço que trae os dados para a estrutura da home"
            }
            error.cause == Error.Cause.TOGGLE_SWITCH -> {
                errorMessage = "Failed to execute toggle action: Falla ao setear o estado de um switch dentro de uma row"
            }
            else -> {
                // Otherwise the error's own message replaces the default, if it has one.
                error.message?.let { errorMessage = it }
            }
        }
        // Screen id reported to the error handler: 1 home request, 2 toggle switch, 3 anything else
        val errorCode = when {
            // Same precedence as the message: a REQUEST_HOME error with 503 reports 3, not 1.
            // No-connection errors have no branch here, so they get 1, 2 or 3 from their status
            // and cause.
            error.statusCode == 401 || error.statusCode == 403 || error.statusCode == 503 -> 3
            error.cause == Error.Cause.REQUEST_HOME -> 1
            error.cause == Error.Cause.TOGGLE_SWITCH -> 2
            else -> 3
        }
        // Called with a fixed tag, the code chosen above and a fixed activity name; errorMessage
        // is then passed to d, and a() yields the ErrorContext.
        val errorContextBuilder = com.quanerex.android.errorhandler.v2.core.model.b(
            "BCU",
            errorCode,
            "BusinessConfigSectionActivity"
        )
        errorContextBuilder.d(errorMessage)
        val errorContext: ErrorContext = errorContextBuilder.a()
        // Each render calls this again. The retry lambda does nothing when retryAction is null.
        ErrorHandler.e(
            errorView,
            cause,
            errorContext,
            ScreenAction("Intentar nuevamente") { retryAction?.invoke() }
        )
    }

    companion object
}
