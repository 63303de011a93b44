/*
 * Supplies content for a too-many-requests error screen, with the text and the button both
 * produced by ErrorScreenBuilder from a required action. No icon is supplied, no error code is
 * reported, and the view-created callback does nothing.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreen
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreenContent
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction

internal class TooManyRequestsErrorScreen(
    private val context: Context,
    private val screenAction: ErrorAction
) : FeedbackErrorScreen {

    override fun getScreenContent(): FeedbackErrorScreenContent {
        val screenTitle = errorScreenConfig.title
        val screenSubtitle = errorScreenConfig.subtitle
        val androidAction = ErrorScreenBuilder.createTooManyRequestsAction(context, screenAction)
        // The icon slot is passed as null; the button is always built because screenAction is
        // non-null.
        return FeedbackErrorScreenContent(screenTitle, screenSubtitle, null, androidAction)
    }

    /**
     * Created once on first access, while the button is rebuilt on every getScreenContent call.
     */
    private val errorScreenConfig by lazy {
        ErrorScreenBuilder.createTooManyRequestsConfig(context, screenAction)
    }

    override fun getErrorCode(): String? = null

    override fun onViewCreated(): () -> Unit = {}
}
