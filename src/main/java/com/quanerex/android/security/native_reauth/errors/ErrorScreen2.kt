/*
 * Shows a full-screen error through ErrorHandler by turning an optional status code into a numeric
 * error type, tagging it "NRA" with the screen name, and routing the screen action to the given
 * listener.
 */
package com.quanerex.android.security.native_reauth.errors

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

internal object ErrorScreen2 {

    /**
     * Starts at 402, so 400 has its own case below and 401 falls to the default 10.
     */
    val clientErrorRange = 402..499
    val serverErrorRange = 500..599

    fun showError(
        root: ViewGroup,
        statusCode: Int?,
        screen: String,
        error: Throwable,
        listener: View.OnClickListener
    ) {
        // Maps the status code to the error handler's numeric error type
        val errorType = statusCode?.let {
            // Examples: 404 gives 8, 503 gives 9, and a null code gives 10.
            when (it) {
                0 -> 0
                400 -> 1
                4 -> 4
                in clientErrorRange -> 8
                in serverErrorRange -> 9
                11 -> 11
                6 -> 13
                else -> 10
            }
        } ?: 10

        val errorContext = ErrorContextBuilder("NRA", errorType, screen).build()
        // The listener always receives root as the clicked view.
        val errorScreenAction = ScreenAction(action = { listener.onClick(root) })
        ErrorHandler.showScreenErrorFor(parentView = root, error = error, errorContext = errorContext, action = errorScreenAction)
    }
}
