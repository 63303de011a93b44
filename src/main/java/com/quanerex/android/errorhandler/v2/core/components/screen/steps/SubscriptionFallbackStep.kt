/*
 * Describes the subscription fallback step. It pairs the file name and duration from
 * ROBOT_NO_RETRY_DESKTOP and builds the fallback title and description from string resources
 * through the held Context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps

import android.content.Context
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.StepConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData

internal class SubscriptionFallbackStep(private val context: Context): StepConfig {
    override fun getFileName() = ScreenAnimationEnum.ROBOT_NO_RETRY_DESKTOP.fileName

    override fun getDurationMillis() = ScreenAnimationEnum.ROBOT_NO_RETRY_DESKTOP.durationMillis

    /**
     * This is the only config among these steps that calls withPill(true). Like ErrorStep, it sets
     * no illustration size and uses the medium asset bottom margin.
     */
    override fun getConfig() = FailureScreenErrorData(
        title = context.getString(R.string.error_handler_core_native_subscription_title_fallback),
        body = context.getString(R.string.error_handler_core_native_subscription_description_fallback),
        illustration = null,
        secondaryAction = null
    ).withPill(true)
        .withCopyCode(false)
        .withTitle("")
        .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin)
}
