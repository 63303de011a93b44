/*
 * Describes a waiting loading step that reads both its file name and its duration from LOADER_3S.
 * It shows the waiting subtitle as its only text, with an empty title.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps

import android.content.Context
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.StepConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class WaitingLoaderStep(private val context: Context): StepConfig {
    override fun getFileName() = ScreenAnimationEnum.LOADER_3S.fileName

    override fun getDurationMillis() = ScreenAnimationEnum.LOADER_3S.durationMillis

    /**
     * Uses the same body string as ContingencyWaitingStep, which takes LOADER_8S instead. The
     * Size64 illustration size is applied even though illustration is null, matching
     * RetryLoaderStep.
     */
    override fun getConfig() = FailureScreenErrorData(
        title = "",
        body = context.getString(R.string.error_handler_core_step_waiting_subtitle),
        illustration = null,
        secondaryAction = null
    ).withPill(false)
        .withCopyCode(false)
        .withTitle("")
        .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_type_asset_bottom_margin)
        .withIllustrationSize(FailureScreenSize.Size64)
}
