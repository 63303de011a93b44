package com.quanerex.android.transfers_components.core.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes
import com.quanerex.android.transfers_components.core.databinding.ActivityErrorBinding

/**
 * Activity for displaying error messages.
 *
 * @param exception The exception to be displayed. Defaults to an [Exception] with the message "Something went wrong.".
 * @param teamName The name of the team to be displayed. Defaults to "TCO".
 * @param errorCode The error code to be displayed. Defaults to the value of [ComponentsErrorCodes.GENERIC_ERROR].
 * @param screenName The name of the screen to be displayed. Defaults to "ErrorHandlerActivity".
 * @param actionText The text of the action button to be displayed. Defaults to null.
 * @param action The action to be performed when the action button is clicked. Defaults to null.
 * @param actionDeeplink The deeplink of the action to be performed when the action button is clicked. Defaults to null.
 * @param requestId The request ID to be displayed. Defaults to null.
 * @param journeyId The journey ID to be displayed. Defaults to null.
 * @param statusCode The status code to be displayed. Defaults to null.
 */
class ErrorHandlerActivity(
    private var exception: Exception = Exception("Something went wrong."),
    private var teamName: String = "TCO",
    private var errorCode: Int = ComponentsErrorCodes.GENERIC_ERROR.value.toInt(),
    private var screenName: String = "ErrorHandlerActivity",
    private var actionText: String? = null,
    private val action: (() -> Unit)? = null,
    private var actionDeeplink: String? = null,
    private var requestId: String? = null,
    private var journeyId: String? = null,
    private var statusCode: Int? = null
) : AbstractActivity() {

    private val binding by lazy { ActivityErrorBinding.inflate(layoutInflater) }

    /**
     * Called when the activity is created.
     *
     * @param savedInstanceState The saved instance state, or null if there is no saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.data?.getQueryParameter(EXCEPTION_KEY)?.let {
            exception = Exception(it)
        }

        intent.data?.getQueryParameter(TEAM_KEY)?.let {
            teamName = it
        }

        intent.data
            ?.getQueryParameter(ERROR_CODE_KEY)
            ?.toIntOrNull()
            ?.let {
                errorCode = it
            }

        intent.data?.getQueryParameter(SCREEN_NAME_KEY)?.let {
            screenName = it
        }

        intent.data?.getQueryParameter(ACTION_TEXT_KEY)?.let {
            actionText = it
        }

        intent.data?.getQueryParameter(ACTION_DEEPLINK_KEY)?.let {
            actionDeeplink = it
        }

        intent.data?.getQueryParameter(REQUEST_ID_KEY)?.let {
            requestId = it
        }

        intent.data?.getQueryParameter(JOURNEY_ID_KEY)?.let {
            journeyId = it
        }

        intent.data?.getQueryParameter(STATUS_CODE_KEY)?.let {
            statusCode = it.toInt()
        }

        ErrorHandler.showScreenErrorFor(
            container = binding.errorContainer,
            exception = exception,
            context = ErrorContextBuilder(
                teamName = teamName,
                errorCode = errorCode,
                screenName = screenName
            ).apply {
                setRequestId(requestId.orEmpty())
                setDetail(exception.stackTraceToString())
                setStatusCode(statusCode ?: 0)
                addCustomData(CUSTOM_REQUEST_ID_KEY, requestId.orEmpty())
                addCustomData(JOURNEY_ID_KEY, journeyId.orEmpty())
            }.build(),
            action = if (actionText != null && action != null) {
                ScreenAction(text = actionText.orEmpty(), action = action)
            } else if (actionText != null && actionDeeplink != null) {
                val deeplink = actionDeeplink.orEmpty()
                ScreenAction(
                    text = actionText.orEmpty(),
                    action = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))) }
                )
            } else {
                null
            }
        )
    }

    companion object {
        /**
         * A constant for the exception key.
         */
        private const val EXCEPTION_KEY = "exception_message"

        /**
         * A constant for the team name key.
         */
        private const val TEAM_KEY = "team_name"

        /**
         * A constant for the error code key.
         */
        private const val ERROR_CODE_KEY = "error_code"

        /**
         * A constant for the screen name key.
         */
        private const val SCREEN_NAME_KEY = "screen_name"

        /**
         * A constant for the action text key.
         */
        private const val ACTION_TEXT_KEY = "action_text"

        /**
         * A constant for the action deeplink key.
         */
        private const val ACTION_DEEPLINK_KEY = "action_deeplink"

        /**
         * A constant for the request ID key.
         */
        private const val REQUEST_ID_KEY = "request_id"

        /**
         * A constant for the request ID key sent as custom data of the error context.
         */
        private const val CUSTOM_REQUEST_ID_KEY = "x_request_id"

        /**
         * A constant for the journey ID key.
         */
        private const val JOURNEY_ID_KEY = "journey_id"

        /**
         * A constant for the status code key.
         */
        private const val STATUS_CODE_KEY = "status_code"
    }
}
