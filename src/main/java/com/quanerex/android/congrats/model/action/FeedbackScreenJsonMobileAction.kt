/*
 * Shows the feedback screen from a JSON model string. The factory builds the action from a Bundle.
 * execute points the shared string lookup at the client's context, parses the JSON into a
 * FeedbackModel and starts FeedbackScreenActivity with that model and the animation flag. If
 * parsing throws, a fallback model from FallbackFactory is used instead.
 */
package com.quanerex.android.congrats.model.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.ccapcommons.extensions.contextDeeplink
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.congrats.integration.FallbackFactory
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class FeedbackScreenJsonMobileAction(private val model: String, private val animated: Boolean = true) : Action<Unit> {

    companion object {
        /**
         * Factory method for FeedbackScreenJsonMobileAction class
         * @param properties
         */
        internal fun factory(properties: Bundle?): FeedbackScreenJsonMobileAction? = if (properties == null || properties.isEmpty) {
            null
        } else {
            FeedbackScreenJsonMobileAction(
                properties.getString(FEEDBACK_MODEL_KEY) ?: "",
                properties.getBoolean("animated", true)
            )
        }

        private const val FEEDBACK_MODEL_KEY = "model"
    }

    private fun showFeedbackScreen(context: Context, feedbackModel: FeedbackModel) =
        Intent(context, FeedbackScreenActivity::class.java).apply {
            putExtra("feedback_data", feedbackModel)
            putExtra("animated", animated)
        }.let {
            context.startActivity(it)
        }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // This is set before parsing or the fallback, so it is in place while the model is built.
        StringLookupProvider.getInstance().customContext = client.context
        val feedbackModel: FeedbackModel? =
            try {
                JsonUtil.gson.fromJson(model, FeedbackModel::class.java)
            } catch (e: Throwable) {
                FallbackFactory.checkActivitiesScreen(
                    onBackPressed = DeeplinkAction(contextDeeplink(client.context), true)
                ) as FeedbackModel?
            }
        showFeedbackScreen(client.context, feedbackModel!!)
        return Result.success(Unit)
    }

    /**
     * This action always reports the Requested loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()
}
