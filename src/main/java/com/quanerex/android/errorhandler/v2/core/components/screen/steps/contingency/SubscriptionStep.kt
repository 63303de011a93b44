/*
 * Describes the contingency subscription step. Its body text depends on the authentication state
 * read from AuthenticationInstance each time getConfig runs, so the text reflects that state at
 * call time; the file name comes from ROBOT.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.factory.ContingencyStepFactory
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

internal class SubscriptionStep(private val context: Context) : ContingencyStepFactory {

    override fun getFileName() = ScreenAnimationEnum.ROBOT.fileName

    /**
     * Eligibility is recomputed on every call. The && chain short-circuits, so userId and siteId
     * are read only for a logged user. A userId of "12345" passes, while null, "" or "12a" fail
     * toLongOrNull, and a siteId of null, "" or "  " also selects the not-logged text.
     */
    override fun getConfig(): FailureScreenErrorData {
        // A logged user with a numeric user id and a site id can subscribe
        val canSubscribe = AuthenticationInstance.isUserLogged &&
            AuthenticationInstance.userId?.toLongOrNull() != null &&
            !AuthenticationInstance.siteId.isNullOrBlank()

        val body = if (canSubscribe) {
            context.getString(R.string.error_handler_core_contingency_subscription_subtitle)
        } else {
            context.getString(R.string.error_handler_core_contingency_subscription_subtitle_not_logged)
        }

        // The title is the same in both cases and only the body varies. The illustration size is
        // Size128 although no illustration is set.
        return FailureScreenErrorData(
            title = context.getString(R.string.error_handler_core_contingency_subscription_title),
            body = body,
            illustration = null,
            secondaryAction = null
        ).withPill(false)
            .withCopyCode(false)
            .withTitle("")
            .withErrorAssetBottomMargin(R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin)
            .withIllustrationSize(FailureScreenSize.Size128)
    }
}
