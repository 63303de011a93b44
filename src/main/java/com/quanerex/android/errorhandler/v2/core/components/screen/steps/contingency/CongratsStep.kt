/*
 * Describes a congratulation step of the contingency flow. Because it implements
 * ContingencyStepFactory, it supplies only a file name, taken from ROBOT, and a screen config, and
 * defines no duration of its own.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.ContingencyStepFactory
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class CongratsStep(private val context: Context) : ContingencyStepFactory {

    override fun getFileName(): String = ScreenAnimationEnum.ROBOT.fileName

    /**
     * Shares with CongratsSubscribedStep the trait of being the only configs here with a drawable
     * illustration, loaded through ContextCompat.getDrawable on each call. The title and subtitle
     * are the plain congrats strings, not the subscribed ones.
     */
    override fun getConfig() = FailureScreenErrorData(
        title = context.getString(R.string.error_handler_core_contingency_congrats_title),
        body = context.getString(R.string.error_handler_core_contingency_congrats_subtitle),
        illustration = ContextCompat.getDrawable(context, R.drawable.error_handler_core_congrats),
        secondaryAction = null
    ).withPill(false)
        .withCopyCode(false)
        .withTitle("")
        .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin)
        .withIllustrationSize(FailureScreenSize.Size64)
}
