/*
 * Describes a contingency congratulation step that uses the subscribed title and subtitle strings.
 * As a ContingencyStepFactory, it provides the ROBOT file name and a screen config but no
 * duration.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.ContingencyStepFactory
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class CongratsSubscribedStep(private val context: Context) : ContingencyStepFactory {

    override fun getFileName() = ScreenAnimationEnum.ROBOT.fileName

    /**
     * Identical to CongratsStep apart from the two string resources. A change to the drawable, the
     * medium margin or the Size64 setting therefore has to be repeated in both to keep them alike.
     */
    override fun getConfig() = FailureScreenErrorData(
        title = context.getString(R.string.error_handler_core_contingency_congrats_subscribed_title),
        body = context.getString(R.string.error_handler_core_contingency_congrats_subscribed_subtitle),
        illustration = ContextCompat.getDrawable(context, R.drawable.error_handler_core_congrats),
        secondaryAction = null
    ).withPill(false)
        .withCopyCode(false)
        .withTitle("")
        .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin)
        .withIllustrationSize(FailureScreenSize.Size64)
}
