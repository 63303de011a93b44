/*
 * Describes the waiting step of the contingency flow. The file name comes from LOADER_8S, and as a
 * ContingencyStepFactory it defines no duration here.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency

import android.content.Context
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.ContingencyStepFactory
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class ContingencyWaitingStep(private val context: Context): ContingencyStepFactory {
    override fun getFileName() = ScreenAnimationEnum.LOADER_8S.fileName

    /**
     * Reuses the waiting subtitle from WaitingLoaderStep, with an empty title, no illustration and
     * the non-medium asset bottom margin.
     */
    override fun getConfig() =  FailureScreenErrorData(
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
