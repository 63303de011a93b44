package com.quanerex.android.portable_widget.compose.error

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.ErrorViewState
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse

/**
 * showErrorSnackBar — Function that shows an error snackbar.
 *
 * @param context Android context used to render the error view.
 * @param errorResponse Error response whose throwable is shown.
 * @param errorContext Error context used by the error handler.
 * @param action Optional callback attached to the snackbar.
 */
internal fun showErrorSnackBar(
	context: Context,
	errorResponse: ErrorResponse,
	errorContext: ErrorContext2,
	action: (() -> Unit)?,
) {
	// Without an action, callback stays null and the snackbar gets no action. Otherwise the lambda
	// is wrapped in an ErrorAction.
	val callback = action?.let { onAction ->
		ErrorAction {
			onAction()
		}
	}
	// Only the throwable from errorResponse is passed to the handler.
	ErrorViewState.showSnackBar(
		context,
		errorResponse.throwable,
		errorContext,
		callback,
	)
}
