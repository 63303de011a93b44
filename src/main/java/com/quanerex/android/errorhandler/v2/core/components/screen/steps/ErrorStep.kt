/*
 * Supplies the settings for an error step of the failure screen. getFileName and getDurationMillis
 * both read ScreenAnimationEnum.ROBOT, so the animation and its timing stay paired, and getConfig
 * builds the screen text from string resources through the held Context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps

import android.content.Context
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.StepConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData

internal class ErrorStep(private val context: Context): StepConfig {
    override fun getFileName() = ScreenAnimationEnum.ROBOT.fileName

    override fun getDurationMillis() = ScreenAnimationEnum.ROBOT.durationMillis

    /**
     * Constructs a FailureScreenErrorData on every call, with no illustration and no secondary
     * action, then applies the with* settings in the order written.
     */
    override fun getConfig() =
        FailureScreenErrorData(
            title = context.getString(R.string.error_handler_core_step_error_title),
            body = context.getString(R.string.error_handler_core_step_error_subtitle),
            illustration = null,
            secondaryAction = null
        ).withPill(false)
            .withCopyCode(false)
            .withTitle("")
            .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin)
}
