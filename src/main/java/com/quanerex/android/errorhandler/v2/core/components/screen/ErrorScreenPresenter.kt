/*
 * Builds the data for an error screen and tracks how often a retry was offered for errors with a
 * recognized code. The presenter passes its constructor values into a CustomErrorRetryFlowManager,
 * then reads and writes the retry count, last retry date and error model through that manager.
 * getScreenData resolves the title, detail, image and primary action, and swaps the retry action
 * for one that cancels once the count reaches the limit. onCancel resets the count and the date,
 * and the created callback either records an attempt or cancels, depending on shouldRetry.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.configure.CallbackScreenRetryManager
import com.quanerex.android.errorhandler.v2.configure.TeamsErrorCodes
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.retrymanager.CustomErrorRetryFlowManager
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.utils.ActionDelayRunner
import com.quanerex.android.errorhandler.v2.utils.ElapsedTimeCalculator
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import java.util.Date

internal class ErrorScreenPresenter(
    @JvmField internal val context: Context,
    internal var errorContext: ErrorContext?,
    internal var displayInfo: ScreenConfig?,
    retryLimit: Int?
) :
    DefaultErrorComponent,
    CallbackScreenRetryManager {

    /**
     * Built once at construction and holds the shared retry state; screen is set to this presenter
     * so that getPrimaryAction and onCancel calls made through the manager come back here.
     */
    @JvmField internal val retryFlowManager: CustomErrorRetryFlowManager =
        CustomErrorRetryFlowManager.from {
            this.errorConfig = displayInfo
            this.errorContext = errorContext
            // A null limit stays null, so the fallback of 2 in getScreenData applies; a limit of 5
            // is stored as 3 and a limit of 0 as 2.
            this.retryLimit = retryLimit?.let { clampRetryLimit(it) }
            this.screen = this@ErrorScreenPresenter
        }

    override fun getOnCreatedCallback(): () -> Unit = {
        if (retryFlowManager.shouldRetry()) {
            retryFlowManager.updateRetryAttempts()
        } else {
            retryFlowManager.screen?.onCancel()
        }
    }

    override fun getScreenData(canClose: Boolean): FailureScreenErrorData {
        // With no earlier retry date the elapsed time is treated as 0 minutes, so a valid code
        // increments the count instead of resetting it.
        val minutesSince = ElapsedTimeCalculator.minutesSince(retryFlowManager.lastRetryDate) ?: 0
        val teamName = retryFlowManager.errorContext?.team
        val errorNumber = retryFlowManager.errorContext?.number
        // Team and number are joined with no separator, and a missing part is replaced by
        // placeholder text that then becomes part of the code being checked.
        val errorCode = (teamName ?: "Unknown Team") + (errorNumber ?: "No Number").toString()
        val isValidErrorCode = TeamsErrorCodes.isValidCode(errorCode)

        if (isValidErrorCode) {
            // Consecutive errors within the interval keep counting, older ones restart the count
            if (minutesSince <= 10) {
                // For example, if the last retry was 4 minutes ago, a count of 1 becomes 2; if it
                // was 11 minutes ago, the count drops to 0.
                retryFlowManager.retryCount++
            } else {
                retryFlowManager.retryCount = 0
            }
            retryFlowManager.lastRetryDate = Date()
        } else {
            // Errors whose code TeamsErrorCodes does not accept never build up a retry count.
            retryFlowManager.retryCount = 0
        }

        val infoContactSupport = retryFlowManager.errorModel?.infoContactSupport
            ?: context.getString(R.string.error_handler_core_contact_support_prompt)

        // A missing or blank detail falls back to the server subtitle string before any
        // contact-support text is added.
        val detail = displayInfo?.detail.orEmpty().ifBlank {
            context.getString(R.string.error_handler_core_server_subtitle)
        }.let { resolvedDetail ->
            if (infoContactSupport.isNotEmpty()) {
                // The two appendLine calls leave one empty line between the detail and the
                // contact-support text.
                val detailBuilder = StringBuilder(resolvedDetail)
                detailBuilder.appendLine()
                detailBuilder.appendLine()
                detailBuilder.append(infoContactSupport).toString()
            } else {
                resolvedDetail
            }
        }

        val title = retryFlowManager.errorModel?.title.orEmpty().ifBlank {
            context.getString(R.string.error_handler_core_server_title)
        }
        // A configured image is looked up by its icon through IconProvider; otherwise the default
        // server error drawable is used.
        val customImage = displayInfo?.customImage?.let { image ->
            IconProvider(context).getIcon(image.icon)
        } ?: ContextCompat.getDrawable(context, R.drawable.error_handler_core_view_server)

        var screenPrimaryActions: AndesFeedbackScreenActions? = null
        // The retry action is built only when the model's action is actionable. Once retryCount
        // reaches the limit (2 when unset), the button swaps to getPrimaryAction, which cancels
        // the screen.
        retryFlowManager.errorModel?.action?.takeIf { it.isActionable() }?.let {
            // set feedback action if it is a valid feedback
            val retryAction = if (retryFlowManager.retryCount >= (retryFlowManager.retryLimit ?: 2)) {
                (retryFlowManager.screen as CallbackScreenRetryManager).getPrimaryAction()
            } else {
                retryFlowManager.errorModel?.action
            }

            // The action is wrapped only when the model's delay, as an Int, is above zero; a delay
            // of 3 gives an ActionDelayRunner of 3000 ms, while a zero or missing delay keeps the
            // action unchanged.
            val scopedRetryAction = retryAction
                ?.takeIf { retryFlowManager.errorModel?.delay?.toInt()?.takeIf { delay -> delay > 0 } != null }
                ?.let { primaryAction ->
                    val primaryActionDelay = ActionDelayRunner(retryFlowManager.errorModel?.delay?.toInt()!! * 1000L, primaryAction)
                    primaryAction.copy(action = primaryActionDelay)
                } ?: retryAction

            // The canClose flag only controls whether the actions are laid out stacked; no
            // secondary action is ever passed.
            screenPrimaryActions = ErrorScreenBuilder.createActionsWithSecondary(
                context = context,
                action = scopedRetryAction,
                secondaryAction = null,
                isStacked = canClose
            )
        }

        var viewData = FailureScreenErrorData(
            title = title,
            description = detail,
            asset = customImage,
            action = screenPrimaryActions
        )

        // A missing copyCode flag is treated as false, and the pill is turned off in every case.
        viewData = viewData.withCopyCode(retryFlowManager.errorModel?.copyCode ?: false)
        viewData = viewData.withPill(false)

        return viewData
    }

    /**
     * Keeps the label of the model's action but cancels the screen through the manager, which
     * resets the retry state.
     */
    override fun getPrimaryAction(): ScreenAction = ScreenAction(retryFlowManager.errorModel?.action?.text.orEmpty()) {
        retryFlowManager.screen?.onCancel()
    }

    /**
     * Ends the retry flow: the count and its time window start over with the next error.
     */
    override fun onCancel() {
        retryFlowManager.retryCount = 0
        retryFlowManager.lastRetryDate = null
    }

    /**
     * Returns an empty string when there is no error context.
     */
    override val errorCode: String
        get() {
        // A null result from ErrorCodeFormatter also leaves the code as an empty string.
        var codeFormatted = ""
        retryFlowManager.errorContext?.let { context ->
            ErrorCodeFormatter.format(context)?.let { code -> codeFormatted = code }
        }
        return codeFormatted
    }

    companion object {
        // Non-positive limits fall back to 2, larger ones are capped at 3
        private fun clampRetryLimit(retryLimit: Int): Int = when {
            retryLimit <= 0 -> 2
            retryLimit > 3 -> 3
            else -> retryLimit
        }
    }
}
