package com.quanerex.android.assistant.chat.ui.utils

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

/**
 * Shows the error handler's full-screen error over the chat's root view; its button runs
 * [report]'s retry function.
 */
object ChatErrorReporter {

    private const val TEAM = "VRD"
    private const val ERROR_NUMBER = 1

    /**
     * @param root view the error screen is added to
     * @param throwable what failed; the error handler picks the screen (connection or generic) from it
     * @param screen name of the screen that failed, sent with the error context
     * @param details extra text for the error context; a blank text is left out
     * @param retryFunction run when the user taps the error screen's action
     */
    fun report(
        root: ViewGroup,
        throwable: Throwable,
        screen: String,
        details: String = "",
        retryFunction: () -> Unit,
    ) {
        val errorContext = ErrorContextBuilder(TEAM, ERROR_NUMBER, screen).apply {
            if (details.isNotBlank()) {
                withDetail(details)
            }
            withCustomData("screen", screen)
            withCustomData("error", throwable.javaClass.simpleName)
        }.build()
        ErrorHandler.showScreenErrorFor(
            root,
            throwable,
            errorContext,
            ScreenAction(action = retryFunction),
        )
    }
}
