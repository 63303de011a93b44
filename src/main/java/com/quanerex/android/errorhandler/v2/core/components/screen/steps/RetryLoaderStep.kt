/*
 * Describes a retry loading step whose animation file and duration both come from LOADER_3S.
 * getConfig shows only a body string, with an empty title and the Size64 illustration size.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps

import android.content.Context
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.StepConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class RetryLoaderStep(private val context: Context) : StepConfig {
    override fun getFileName() = ScreenAnimationEnum.LOADER_3S.fileName

    override fun getDurationMillis() = ScreenAnimationEnum.LOADER_3S.durationMillis

    /**
     * Differs from WaitingLoaderStep only in the body string resource. Both use the non-medium
     * asset bottom margin dimension, unlike ErrorStep, so a layout change meant for both loaders
     * has to be made in each.
     */
    override fun getConfig() = FailureScreenErrorData(
        title = "",
        body = context.getString(R.string.error_handler_core_step_retry_subtitle),
        illustration = null,
        secondaryAction = null
    ).withPill(false)
        .withCopyCode(false)
        .withTitle("")
        .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_type_asset_bottom_margin)
        .withIllustrationSize(FailureScreenSize.Size64)
}
