package com.quanerex.android.user_blocker.activities.errorHandling

import android.view.View
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.user_blocker.activities.BaseMvvmActivity
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse

/**
 * Shows the error screen of the user blocker screens in their error container, in place of the
 * loading indicators and the content.
 */
class UserBlockerErrorScreenHandler {

    /**
     * Shows the error screen for [throwable] over [activity]. When the error allows a retry, the
     * screen's action recreates the activity, which loads again.
     */
    fun handleException(throwable: Throwable, activity: BaseMvvmActivity) {
        val binding = activity.binding
        val errorResponse = ErrorResponse.convert(throwable)
        val screen = activity.getScreenName() ?: activity.javaClass.simpleName

        binding.composeView.visibility = View.GONE
        binding.loadingLegacy.visibility = View.GONE
        binding.mainContainer.visibility = View.GONE
        binding.errorContainer.removeAllViews()
        binding.errorContainer.visibility = View.VISIBLE

        val errorContext = ErrorContextBuilder(TEAM, ErrorHandlingConstants.DEFAULT_VALUE, screen).apply {
            errorResponse.message?.let { withDetail(it) }
            if (errorResponse.status != 0) withStatusCode(errorResponse.status)
        }.build()
        val retry = if (errorResponse.retryEnabled) ScreenAction(action = { activity.recreate() }) else null

        ErrorHandler.showScreenErrorFor(binding.errorContainer, errorResponse.throwable, errorContext, retry)
    }

    private companion object {
        const val TEAM = "UBK"
    }
}
